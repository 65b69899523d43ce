/*
 * Fills one travel-mode row for the navigation map fixed at construction. The selection mark shows
 * for the selected mode, and the info icon shows when the mode has a description. Modes other than
 * Driving are dimmed unless the map is Google. Both click handlers get the mode and this binder,
 * and the row handler also gets whether the map is Google.
 */
package app.navigation.maps;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ImageButtonTextBinding;
import app.listeners.ItemClickHandler;
import app.rendarix.TravelModeClickListener;
import app.ui.callback.ItemListener;
import app.widgets.diffrvadpstr.BaseBinder;

import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.NavigationMap;

public final class TravelModeBinder extends BaseBinder<RendaRixMode> {
    /**
     * Constant 0, available to callers as this binder's row type.
     */
    public static final int VIEW_TYPE = 0;
    public final ImageButtonTextBinding binding;
    public final ItemListener<RendaRixMode> travelModeHolder;
    public final NavigationMap navigationMap;

    public TravelModeBinder(ImageButtonTextBinding binding, ItemListener<RendaRixMode> travelModeHolder, NavigationMap navigationMap) {
        super(binding, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationMap, "currentNavMap");
        this.binding = binding;
        this.travelModeHolder = travelModeHolder;
        this.navigationMap = navigationMap;
    }

    @Override
    public void bind(Object item, boolean selected, kotlin.jvm.functions.Function0 action) { RendaRixMode data = (RendaRixMode) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        ImageButtonTextBinding views = binding;
        // Computed once per bind. It drives both the dimming below and the value captured by the
        // row click listener.
        boolean isGoogleMap = navigationMap == NavigationMap.Google;
        views.psImageButtonTextText.setText(data.getTitle());
        View view = views.psImageButtonTextButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "btnSelected");
        view.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Info icon
        View view2 = views.psImageButtonTextIcon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "btnMapTypeInfo");
        // The info icon is shown only for a mode with a non-null description. Its click handler is
        // still attached either way, but a GONE view takes no taps.
        view2.setVisibility((data.getDescription() != null) ? View.VISIBLE : View.GONE);
        views.psImageButtonTextIcon.setOnClickListener(new ItemClickHandler(data, this, 6));
        ConstraintLayout root = views.rootView;
        // Alpha
        if (data != RendaRixMode.Driving) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "");
            root.setAlpha(isGoogleMap ? 1.0f : 0.4f);
        } else {
            root.setAlpha(1.0f);
        }
        // A new listener is set on each bind, so a recycled row uses the current mode and map
        // rather than earlier ones.
        root.setOnClickListener(new TravelModeClickListener(isGoogleMap, data, this, 1));
    }
}
