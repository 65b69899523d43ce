/*
 * Shows a list of IAddressPostCode entries, one text row each, with no selection mode. IDs come
 * from each item's hash code, so the IDs are stable. Each row is built by inflating a layout,
 * finding its single text view, and wrapping the binding in a RouteTypeViewHolder that also gets
 * the listener. With the no-argument constructor the adapter starts with an empty list and no
 * listener.
 */
package app.stop.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleTextBinding;
import app.ui.callback.ItemListener;
import app.ui.swipe.RouteTypeViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

public final class SelectedPostCodeAdapter extends BaseAdapter {
    public final ItemListener<IAddressPostCode> listener;

    // Bit 0 of mask selects an empty list for data, bit 1 drops the listener.
    public SelectedPostCodeAdapter(List data, ItemListener listener, int mask) {
        super((mask & 1) != 0 ? new ArrayList() : data, null, 2);
        ItemListener<IAddressPostCode> itemListener = (mask & 2) != 0 ? null : listener;
        this.listener = itemListener;
        // With stable IDs, RecyclerView matches rows by getItemId, so two items with equal hash
        // codes are treated as the same row.
        setHasStableIds(true);
        setSelectedType(SelectedType.None);
    }

    @Override
    public long getItemId(int i) {
        // getOrNull gives null for an index outside items instead of throwing, and the base ID is
        // then used. For example, index 5 on a 3-item list returns super.getItemId(5).
        IAddressPostCode iAddressPostCode = (IAddressPostCode) CollectionsKt.getOrNull(items, i);
        Long valueOf = iAddressPostCode == null ? null : Long.valueOf((long) iAddressPostCode.hashCode());
        return valueOf == null ? super.getItemId(i) : valueOf.longValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView adds the row to the parent
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_selected_post_code_item, parent, false);
        int i = R.id.liSelectedPostCodeName;
        // The layout must contain this view. If it is absent, the exception below names the
        // missing resource ID.
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
        if (materialTextView != null) {
            SimpleTextBinding simpleTextBinding = new SimpleTextBinding((LinearLayoutCompat) inflate, materialTextView);
            return new RouteTypeViewHolder(simpleTextBinding, listener);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public SelectedPostCodeAdapter() {
        // Mask 3 sets both bits, so the null data becomes a new empty ArrayList and the listener
        // stays null.
        this(null, null, 3);
    }
}
