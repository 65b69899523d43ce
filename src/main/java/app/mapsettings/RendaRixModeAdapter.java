/*
 * Supplies a RecyclerView with one row per RendaRixMode. Each new row inflates a layout, checks
 * for its three required child views and wraps them in a TravelModeBinder together with the click
 * listener and one shared NavigationMap. Ids are derived from item hash codes, and stable ids are
 * enabled at construction.
 */
package app.mapsettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageButtonTextBinding;
import app.navigation.maps.TravelModeBinder;
import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RendaRixModeAdapter extends BaseAdapter<RendaRixMode, TravelModeBinder> {
    public final ItemListener<RendaRixMode> onTravelModeClick;
    /**
     * The same map goes to every TravelModeBinder, so all rows are bound against one
     * NavigationMap.
     */
    public final NavigationMap navigationMap;

    @Override
    public long getItemId(int position) {
        // A position with no item gets a null mode and falls back to the base adapter's id.
        RendaRixMode mode = CollectionsKt.getOrNull(items, position);
        // Two modes with equal hash codes would get the same row id.
        Long id = mode != null ? (long) mode.hashCode() : null;
        return id != null ? id.longValue() : super.getItemId(position);
    }

    @Override
    public TravelModeBinder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_setting_map_travel_mode, parent, false);
        // i is updated before each lookup so the exception below can report whichever view was
        // absent.
        int i = R.id.btnMapTypeInfo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c3.b_2.b0(viewInflate, R.id.btnMapTypeInfo);
        if (appCompatImageView != null) {
            i = R.id.btnSelected;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) c3.b_2.b0(viewInflate, R.id.btnSelected);
            if (appCompatImageButton != null) {
                i = R.id.fTvRendaRixMode;
                MaterialTextView materialTextView = (MaterialTextView) c3.b_2.b0(viewInflate, R.id.fTvRendaRixMode);
                if (materialTextView != null) {
                    // The layout's root must be a ConstraintLayout for this cast to succeed.
                    ImageButtonTextBinding imageButtonTextBinding = new ImageButtonTextBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatImageButton, materialTextView);
                    return new TravelModeBinder(imageButtonTextBinding, this.onTravelModeClick, this.navigationMap);
                }
            }
        }
        // The lookups stop at the first missing view, so only that one is named in the exception.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RendaRixModeAdapter(List<RendaRixMode> travelModes, ItemListener<RendaRixMode> onTravelModeClick, NavigationMap navigationMap) {
        super(travelModes, null, 2);
        this.onTravelModeClick = onTravelModeClick;
        this.navigationMap = navigationMap;
        // This is set in the constructor, before any RecyclerView can attach and register
        // observers, which stable ids require.
        setHasStableIds(true);
        setSelectedType(BaseAdapter.SelectedType.None);
    }
}
