/*
 * Supplies a RecyclerView with rows of NavigationMap items. Each new row inflates a layout, binds
 * its four required child views into a TextRowBinding and wraps that with the listener in a
 * NavigationMapBinder. Item ids come from each item's hashCode, so rows can be matched across list
 * updates. The constructor turns stable ids on and selection off.
 */
package app.mapsettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRowBinding;
import app.navigation.maps.NavigationMapBinder;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NavigationTypeAdapter extends BaseAdapter<NavigationMap, NavigationMapBinder> {
    /**
     * Handed to every NavigationMapBinder created here; it offers a download action and a
     * selection action per item.
     */
    public final NavigationTypeListener onNavigationTypeAction;

    public interface NavigationTypeListener {
        void onNavigationDownload(NavigationMap item);

        void onNavigationSelected(NavigationMap item);
    }

    @Override
    public long getItemId(int position) {
        // getOrNull yields null for a position outside items, so such a position falls back to the
        // base adapter's id instead of throwing.
        NavigationMap map = CollectionsKt.getOrNull(items, position);
        // Items with equal hash codes get the same id, so stable ids rely on hashCode staying
        // unchanged while an item is shown.
        Long id = map != null ? (long) map.hashCode() : null;
        return id != null ? id.longValue() : super.getItemId(position);
    }

    @Override
    public NavigationMapBinder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_setting_navigation_type, parent, false);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // exception names exactly the missing view.
        int i = R.id.llDownload;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) c3.b_2.b0(viewInflate, R.id.llDownload);
        if (linearLayoutCompat != null) {
            i = R.id.tv;
            MaterialTextView materialTextView = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.tv);
            if (materialTextView != null) {
                i = R.id.tvDownload;
                MaterialTextView materialTextView2 = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.tvDownload);
                if (materialTextView2 != null) {
                    i = R.id.tvName;
                    MaterialTextView materialTextView3 = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.tvName);
                    if (materialTextView3 != null) {
                        // The root is cast to ConstraintLayout, so the layout's top-level view
                        // must be one.
                        TextRowBinding textRowBinding = new TextRowBinding((ConstraintLayout) viewInflate, linearLayoutCompat, materialTextView, materialTextView2, materialTextView3);
                        return new NavigationMapBinder(textRowBinding, this.onNavigationTypeAction);
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // its resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NavigationTypeAdapter(List<NavigationMap> list, NavigationTypeListener onNavigationTypeAction) {
        super(list, null, 2);
        this.onNavigationTypeAction = onNavigationTypeAction;
        // This must run before the adapter is attached, because RecyclerView.Adapter throws if
        // stable ids change while observers are registered.
        setHasStableIds(true);
        setSelectedType(BaseAdapter.SelectedType.None);
    }
}
