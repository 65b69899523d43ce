/*
 * Fills one list row for a NavigationMap. Each bind checks whether the map's package is installed,
 * attaches a new MapOptionClickListener that holds that result, and shows the download area only
 * for maps that are not installed and are not OtherMaps. The row title gets the map name, with a
 * check icon when the row is selected.
 */
package app.navigation.maps;

import android.content.Context;
import android.view.View;

import app.binding.TextRowBinding;
import app.common.AppUtils;
import app.mapsettings.NavigationTypeAdapter;
import app.widgets.diffrvadpstr.BaseBinder;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.google.android.material.textview.MaterialTextView;

public final class NavigationMapBinder extends BaseBinder<NavigationMap> {
    public final TextRowBinding binding;
    public final NavigationTypeAdapter.NavigationTypeListener listener;

    public NavigationMapBinder(TextRowBinding binding, NavigationTypeAdapter.NavigationTypeListener listener) {
        super(binding, null);
        this.binding = binding;
        this.listener = listener;
    }

    @Override  // app.widgets.diffrvadpstr.BaseBinder
    public void bind(Object item, boolean selected, kotlin.jvm.functions.Function0 action) { NavigationMap data = (NavigationMap) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        TextRowBinding views = binding;
        Context context = views.rootView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "root.context");
        // Checked again on every bind, so a rebind picks up an app that was installed or removed
        // since the last bind.
        boolean isInstalled = AppUtils.isPackageInstalled(context, data.getPackageName());
        // Replaces the listener from the previous bind, so a recycled row never keeps an earlier
        // map or install state.
        views.rootView.setOnClickListener(new MapOptionClickListener(isInstalled, data, this));
        View linearLayout = views.rowTextLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "llDownload");
        // For example, a map that is not installed shows the layout, and an installed one or
        // OtherMaps hides it. GONE also frees the space it would take.
        linearLayout.setVisibility(!isInstalled && data != NavigationMap.OtherMaps ? View.VISIBLE : View.GONE);
        // Title
        MaterialTextView materialTextView = views.rowTextText;
        materialTextView.setText(data.getMapName());
        // The drawable is cleared explicitly when not selected, so a recycled row does not keep a
        // check mark from an earlier item.
        if (selected) {
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
        } else {
            materialTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
