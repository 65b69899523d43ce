/*
 * RecyclerView adapter for recent search strings. Ids come from each string's hashCode. Each row
 * is inflated from the recent-search layout and wrapped in a CheckableRowBinding, and
 * StringViewHolder then binds it with the optional select listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.address.StringViewHolder;
import app.binding.CheckableRowBinding;
import app.ui.callback.ItemListener;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.base.adapter.BaseAdapter;
import com.zalrilia.routeplanner.presentation.view.CheckableImageButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class RecentSearchAdapter extends BaseAdapter {
    public final ItemListener<String> selectListener;

    public RecentSearchAdapter() {
        // Passing 3 sets both flag bits, which gives an empty list and no listener.
        this(null, null, 3);
    }

    public RecentSearchAdapter(List list, ItemListener itemListener, int i) {
        // bit 1 of i selects an empty list, bit 2 drops the listener
        super((i & 1) != 0 ? new ArrayList() : list, null, 2);
        this.selectListener = (i & 2) != 0 ? null : itemListener;
        // RecyclerView only accepts this before observers are registered, hence its place in the
        // constructor.
        setHasStableIds(true);
        setSelectedType(BaseAdapter.SelectedType.None);
    }

    @Override
    public long getItemId(int position) {
        String orNull = (String) CollectionsKt.getOrNull(items, position);
        // For example, the item "a" has hashCode 97, so its id is 97; an out-of-range position or
        // a null item falls back to the base id.
        Long valueOf = orNull == null ? null : Long.valueOf(orNull.hashCode());
        return valueOf == null ? super.getItemId(position) : valueOf.longValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recent_search, viewGroup, false);
        // i2 holds the id being looked up, so the exception below names the first child that is
        // missing.
        int i2 = R.id.liAddRecentPostCode;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i2);
        if (materialTextView != null) {
            i2 = R.id.liAddStopPostCodeRemove;
            CheckableImageButton checkableImageButton = (CheckableImageButton) ViewBindings.findChildViewById(inflate, i2);
            if (checkableImageButton != null) {
                // Both children were found, so the root is cast to ConstraintLayout and bound.
                CheckableRowBinding checkableRowBinding = new CheckableRowBinding((ConstraintLayout) inflate, materialTextView, checkableImageButton);
                return new StringViewHolder(checkableRowBinding, this.selectListener);
            }
        }
        // Reached only when a required child is absent, so the layout and these ids must stay in
        // step or view creation fails here.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
