/*
 * Feeds address and postcode items to a RecyclerView. Each row's holder is built from an inflated
 * binding and receives the shared item listener and the adapter's Type, which picks one of three
 * modes: search, add stop or favourite. Stable ids come from each item's hashCode, and the base
 * adapter's id is used only when no item exists at a position.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressPostCodeViewHolder;

import app.binding.AddressPostCodeBinding;

import app.ui.callback.ItemListener;

import kotlin.collections.CollectionsKt;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AddressPostCodeAdapter extends BaseAdapter {
    public final ItemListener<IAddressPostCode> listener;
    public final Type type;

    // Bits of mask mark the arguments that take their default value
    public AddressPostCodeAdapter(List list, ItemListener listener, Type type, int mask) {
        // With mask 7, all three bits are set, so the list becomes a new empty ArrayList, the
        // listener becomes null and the type becomes Search.
        this((mask & 1) != 0 ? new ArrayList<>() : list, (mask & 2) != 0 ? null : listener,
                (mask & 4) != 0 ? Type.Search : type);
    }

    public AddressPostCodeAdapter(List data, ItemListener listener, Type type) {
        super(data, null, 2);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(type, "type");
        this.listener = listener;
        this.type = type;
        // Stable ids rely on getItemId returning the same id for the same item while it stays in
        // the list.
        setHasStableIds(true);
        setSelectedType(BaseAdapter.SelectedType.None);
    }

    @Override
    public long getItemId(int position) {
        // getOrNull gives null for a position outside the list, which sends the call to the base
        // id. Items with equal hashCodes share an id.
        IAddressPostCode code = (IAddressPostCode) CollectionsKt.getOrNull(items, position);
        Long id;
        if (code == null) {
            id = null;
        } else {
            id = (long) code.hashCode();
        }
        return id == null ? super.getItemId(position) : id.longValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AddressPostCodeBinding binding = AddressPostCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddressPostCodeViewHolder(binding, listener, type);
    }

    public AddressPostCodeAdapter() {
        // The null arguments are ignored because mask 7 replaces every one of them with its
        // default.
        this(null, null, null, 7);
    }

    public enum Type {
        Search,
        AddStop,
        Favourite
    }
}
