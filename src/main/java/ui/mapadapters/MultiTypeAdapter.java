/*
 * RecyclerView adapter that serves one of two lists, chosen at construction: map types shown with
 * MapTypeViewHolder, or routes shown with RouteViewHolder. The type field picks the branch in both
 * getItemId and onCreateViewHolder. The source field holds the matching collaborator, a Fragment
 * for map types or an ItemListener for routes, and onCreateViewHolder casts it back. Stable ids
 * come from item hash codes; map types allow single selection and routes none.
 */
package ui.mapadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemListener;
import app.ui.callback.ListListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

import app.rendarix.MapTypeViewHolder;
import app.binding.ButtonTextsBarrierBinding;
import app.binding.MapTypeItemBinding;
import app.ui.swipe.RouteViewHolder;

import java.util.List;

public final class MultiTypeAdapter extends BaseAdapter {
    // 0: map types, otherwise routes
    public final int type;
    /**
     * Typed as Object because it holds a Fragment when type is 0 and an ItemListener otherwise;
     * the cast in onCreateViewHolder relies on the constructor that set type having stored the
     * matching kind.
     */
    public final Object source;

    /**
     * Equal items give equal ids, because the id is the item's hashCode widened to long. getOrNull
     * returns null for an index outside items, so index 5 in a three-item list falls back to
     * super.getItemId(5).
     */
    @Override
    public long getItemId(int i) {
        int i2 = this.type;
        Long l = null;
        switch (i2) {
            case 0:
                MapType mapType = (MapType) CollectionsKt.getOrNull(items, i);
                if (mapType != null) {
                    l = (long) mapType.hashCode();
                }
                return l == null ? super.getItemId(i) : l;
            default:
                IRoute route = (IRoute) CollectionsKt.getOrNull(items, i);
                if (route != null) {
                    l = (long) route.hashCode();
                }
                return l == null ? super.getItemId(i) : l;
        }
    }

    /**
     * Map-type mode stores the fragment for the view holders and allows one selected item at a
     * time.
     */
    public MultiTypeAdapter(List list, ListListener listListener, Fragment fragment) {
        super(list, listListener);
        this.type = 0;
        this.source = fragment;
        setHasStableIds(true);
        setSelectedType(SelectedType.Single);
    }

    /**
     * Route mode builds the base class with a null list, a null listener and 3, and turns
     * selection off; the item listener goes to each RouteViewHolder.
     */
    public MultiTypeAdapter(ItemListener itemListener) {
        super(null, null, 3);
        this.type = 1;
        this.source = itemListener;
        setHasStableIds(true);
        setSelectedType(SelectedType.None);
    }

    /**
     * The view type argument is ignored; layout and holder depend only on the adapter's type. Each
     * required child is looked up in order, and i2 or i3 is set to the id about to be looked up,
     * so the exception names the first missing view. For example, a missing type image after a
     * found check icon reports li_map_type_image.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_map_type_item, viewGroup, false);
                int i2 = R.id.li_map_check_icon;
                ShapeableImageView shapeableImageView = (ShapeableImageView) c3.b_2.b0(inflate, R.id.li_map_check_icon);
                if (shapeableImageView != null) {
                    i2 = R.id.li_map_type_image;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) c3.b_2.b0(inflate, R.id.li_map_type_image);
                    if (shapeableImageView2 != null) {
                        i2 = R.id.li_map_type_text;
                        MaterialTextView materialTextView = (MaterialTextView) c3.b_2.b0(inflate, R.id.li_map_type_text);
                        if (materialTextView != null) {
                            MapTypeItemBinding imageTextBinding = new MapTypeItemBinding((ConstraintLayout) inflate, shapeableImageView, shapeableImageView2, materialTextView);
                            return new MapTypeViewHolder(imageTextBinding, this, (Fragment) this.source);
                        }
                    }
                }
                // Reached only when a lookup returned null; the inflated view is discarded and the
                // error propagates to the RecyclerView.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_route, viewGroup, false);
                // The barrier id comes from com.stripe.android.R rather than the app's R class,
                // and li_route must still contain a view with that id or creation fails below.
                int i3 = com.stripe.android.R.id.barrier;
                Barrier barrier = (Barrier) c3.b_2.b0(inflate2, com.stripe.android.R.id.barrier);
                if (barrier != null) {
                    i3 = R.id.imgOptions;
                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) c3.b_2.b0(inflate2, R.id.imgOptions);
                    if (appCompatImageButton != null) {
                        i3 = R.id.liRouteNameTv;
                        MaterialTextView materialTextView2 = (MaterialTextView) c3.b_2.b0(inflate2, R.id.liRouteNameTv);
                        if (materialTextView2 != null) {
                            i3 = R.id.liStopCountTv;
                            MaterialTextView materialTextView3 = (MaterialTextView) c3.b_2.b0(inflate2, R.id.liStopCountTv);
                            if (materialTextView3 != null) {
                                i3 = R.id.lisStopOpenCount;
                                MaterialTextView materialTextView4 = (MaterialTextView) c3.b_2.b0(inflate2, R.id.lisStopOpenCount);
                                if (materialTextView4 != null) {
                                    ButtonTextsBarrierBinding routeBinding = new ButtonTextsBarrierBinding((ConstraintLayout) inflate2, barrier, appCompatImageButton, materialTextView2, materialTextView3, materialTextView4);
                                    return new RouteViewHolder(routeBinding, (ItemListener) this.source);
                                }
                            }
                        }
                    }
                }
                String resourceName2 = inflate2.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
