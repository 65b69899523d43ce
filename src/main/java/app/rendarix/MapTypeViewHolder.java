/*
 * Binds one map type row in a selectable list. It shows the type's title and image, marks the
 * title as selected, and shows the first image only on the selected row. A click listener that
 * refers back to this holder is set on the row on each bind.
 */
package app.rendarix;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.adapter.SelectableViewHolder;
import app.auth.otp.ClickDispatcher;
import app.binding.MapTypeItemBinding;
import app.ui.callback.ResultCallback;

import com.zalrilia.routeplanner.common.type.MapType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MapTypeViewHolder extends SelectableViewHolder<MapType> {
    public static final int viewType = 0;
    public final MapTypeItemBinding binding;
    public final ResultCallback<MapType> onSelect;
    public final Fragment context;

    public MapTypeViewHolder(MapTypeItemBinding binding, ResultCallback<MapType> onSelect, Fragment context) {
        super(binding, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = binding;
        this.onSelect = onSelect;
        this.context = context;
    }

    @Override
    public void bind(Object data, boolean isSelected, Function0 action) {
        // The cast runs before the null check, so data of another type throws ClassCastException
        // before the null check can run.
        Intrinsics.checkNotNullParameter((MapType) data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        MapType type = (MapType) data;
        // Selection comes straight from the caller's isSelected flag, so the adapter decides which
        // row is marked.
        this.selected = isSelected;
        MapTypeItemBinding rowBinding = this.binding;
        TextView textView = rowBinding.psImageTextText;
        textView.setText(type.getTitle());
        textView.setSelected(isSelected);
        rowBinding.psImageTextSecondImage.setImageResource(type.getImg());
        View view = rowBinding.psImageTextFirstImage;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows also give up the image's layout
        // space.
        int i = isSelected ? 0 : 8;
        view.setVisibility(i);
        // Each bind replaces the row's earlier click listener with a new one bound to this holder.
        rowBinding.rootView.setOnClickListener(new ClickDispatcher(this, 14));
    }

}
