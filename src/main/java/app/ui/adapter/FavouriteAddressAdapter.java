/*
 * RecyclerView adapter for favourite postcode addresses. It takes stable ids from each item's
 * hashCode, binds rows through SimpleAddressPostCodeViewHolder with the optional select listener,
 * and turns selection off.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.address.SimpleAddressPostCodeViewHolder;
import app.binding.AddressPostCodeBinding;
import app.ui.callback.ItemListener;
import kotlin.collections.CollectionsKt;

import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteAddressAdapter extends BaseAdapter {
    public final ItemListener<IAddressPostCode> selectListener;

    public FavouriteAddressAdapter() {
        // Passing 3 sets both bits, which gives an empty ArrayList and a null listener.
        this(null, null, 3);
    }

    public FavouriteAddressAdapter(List list, ItemListener itemListener, int i) {
        // bit 1 of i selects an empty list, bit 2 drops the listener
        super((i & 1) != 0 ? new ArrayList() : list, null, 2);
        this.selectListener = (i & 2) != 0 ? null : itemListener;
        // RecyclerView only accepts this before observers are registered, which is why it sits in
        // the constructor.
        setHasStableIds(true);
        setSelectedType(BaseAdapter.SelectedType.None);
    }

    @Override
    public long getItemId(int position) {
        // getOrNull yields null for an out-of-range position, so the base id is used then, and
        // also for null items.
        IAddressPostCode orNull = (IAddressPostCode) CollectionsKt.getOrNull(items, position);
        // The int hash is widened to long, so ids stay within int range and may be negative, and
        // items with equal hashes share an id.
        Long valueOf = orNull == null ? null : Long.valueOf(orNull.hashCode());
        return valueOf == null ? super.getItemId(position) : valueOf.longValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AddressPostCodeBinding inflate = AddressPostCodeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SimpleAddressPostCodeViewHolder(inflate, this.selectListener);
    }
}
