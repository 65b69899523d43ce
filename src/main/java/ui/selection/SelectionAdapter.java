/*
 * RecyclerView adapter that serves one of two selection lists, chosen by constructor. One is
 * marker colors with single selection (viewType 0); the other is route types with no selection
 * mode (viewType 1). Both use item hash codes as stable ids. onCreateViewHolder inflates the
 * matching layout and builds a ColorViewHolder, with this adapter as its color callback, or a
 * RouteTypeViewHolder with the item listener.
 */
package ui.selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemListener;
import app.ui.callback.ListListener;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ShapeImageBinding;
import app.binding.ShapeTextBinding;

import app.ui.swipe.RouteTypeViewHolder;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class SelectionAdapter extends BaseAdapter {

    /**
     * Route-type list: the listener is kept as host and cast back to ItemListener when holders are
     * made.
     */
    public SelectionAdapter(List<RouteType> types, ItemListener listener) {
        super(types, null, 2);
        this.viewType = 1;
        this.host = listener;
        setHasStableIds(true);
        setSelectedType(SelectedType.None);
    }

    /**
     * Color list: the listener goes to the base class, and the fragment becomes host for each
     * ColorViewHolder.
     */
    public SelectionAdapter(List<MarkerColors> colors, ListListener listener, Fragment host) {
        super(colors, listener);
        this.viewType = 0;
        this.host = host;
        setHasStableIds(true);
        setSelectedType(SelectedType.Single);
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 0: {
                // getOrNull returns null for a position outside the list, so such positions and
                // null items fall back to the base id. Otherwise the id is the item's hashCode
                // widened to long; for example, hash -5 gives id -5, and items with equal hash
                // codes share an id.
                MarkerColors colors = (MarkerColors) CollectionsKt.getOrNull(items, position);
                Long id = colors != null ? (long) colors.hashCode() : null;
                return id == null ? super.getItemId(position) :
                        id;
            }
            default: {
                RouteType type = (RouteType) CollectionsKt.getOrNull(items, position);
                Long id = type != null ? (long) type.hashCode() : null;
                return id == null ? super.getItemId(position) :
                        id;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                  int viewType) {
        // Switches on the field rather than the parameter of the same name, so every holder
        // follows the list chosen at construction.
        switch (this.viewType) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Object host = this.host;
                View root = from.inflate(R.layout.li_color_item, parent, false);
                Objects.requireNonNull(root, "rootView");

                // The color layout's root must itself be a ShapeableImageView, or this cast fails.
                ShapeableImageView v = (ShapeableImageView)root;
                ShapeImageBinding binding = new ShapeImageBinding(v);
                return new ColorViewHolder(binding, this, (Fragment) host);
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                Object host = this.host;
                View root = from.inflate(R.layout.li_setting_route_type, parent, false);
                // i is set before each lookup, so when a lookup returns null it still holds that
                // view's id. For example, a found check icon with a missing description puts
                // liSettingRouteTypeDescription in the exception message.
                int i = R.id.liSettingRouteTypeCheckIv;
                ShapeableImageView iv = (ShapeableImageView) c3.b_2.b0(root, i);
                if (iv != null) {
                    i = R.id.liSettingRouteTypeDescription;
                    MaterialTextView desc = (MaterialTextView) c3.b_2.b0(root, i);
                    if (desc != null) {
                        i = R.id.liSettingRouteTypeTitle;
                        MaterialTextView title = (MaterialTextView) c3.b_2.b0(root, i);
                        if (title != null) {
                            ShapeTextBinding v = new ShapeTextBinding((ConstraintLayout) root, iv, desc, title);
                            return new RouteTypeViewHolder(v, (ItemListener) host);
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    /**
     * 0 for the color list and 1 for route types, set once by the constructor.
     */
    public final int viewType;

    /**
     * Fragment for the color list or ItemListener for route types, typed Object and cast in
     * onCreateViewHolder.
     */
    public final Object host;
}
