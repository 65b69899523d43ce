/*
 * Adapter listing travel modes as image-and-label rows, each bound in a TravelModeViewHolder. The
 * constructor captures the fragment, item listener, current mode and current navigation map, and
 * onCreateViewHolder passes all four unchanged to every holder it creates. The base class is given
 * the list but no list listener. Ids are stable and derived from item hash codes, with single
 * selection.
 */
package ui.mapadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLabelRowBinding;

import app.ui.callback.ItemListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.RendaRixMode;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.rendarix.TravelModeViewHolder;

public final class TravelProfileAdapter extends BaseAdapter {
    public final Fragment fragment;
    public final ItemListener<RendaRixMode> listener;
    public final RendaRixMode travelProfile;
    public final NavigationMap navMap;

    @Override
    public long getItemId(int i) {
        // Stable id from the item's hash code, falling back to the default when there is no item
        RendaRixMode mode = (RendaRixMode) CollectionsKt.getOrNull(items, i);
        Long l;
        if (mode == null) {
            l = null;
        } else {
            // Two equal modes share an id, since the id is only the hash code widened to long.
            l = (long) mode.hashCode();
        }
        return l == null ? super.getItemId(i) : l;
    }

    /**
     * Both current values are checked for null before any field is set, so a null one throws from
     * the constructor; the list, fragment and listener are not checked here.
     */
    public TravelProfileAdapter(Fragment fragment, List<RendaRixMode> list, ItemListener<RendaRixMode> itemListener, RendaRixMode currentRendaRixProfile, NavigationMap currentNavMap) {
        super(list, null, 2);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentRendaRixProfile, "currentRendaRixProfile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentNavMap, "currentNavMap");
        this.fragment = fragment;
        this.listener = itemListener;
        this.travelProfile = currentRendaRixProfile;
        this.navMap = currentNavMap;
        setHasStableIds(true);
        setSelectedType(SelectedType.Single);
    }

    /**
     * Finds the image and then the label in the inflated row; i2 holds the id of the lookup in
     * progress, so if the label is missing the exception names li_travel_profile_text.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_travel_profile, viewGroup, false);
        int i2 = R.id.fHomeTravelProfileImg;
        ShapeableImageView shapeableImageView = (ShapeableImageView) c3.b_2.b0(inflate, R.id.fHomeTravelProfileImg);
        if (shapeableImageView != null) {
            i2 = R.id.li_travel_profile_text;
            MaterialTextView materialTextView = (MaterialTextView) c3.b_2.b0(inflate, R.id.li_travel_profile_text);
            if (materialTextView != null) {
                ImageLabelRowBinding imageLabelRowBinding = new ImageLabelRowBinding((LinearLayoutCompat) inflate, shapeableImageView, materialTextView);
                return new TravelModeViewHolder(this.fragment, imageLabelRowBinding, this.listener, this.travelProfile, this.navMap);
            }
        }
        // Thrown when a required child is absent from item_travel_profile; no holder is returned.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
