package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.callback.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * A list row over its view binding. The adapter sets whether the row may be selected; the row keeps its
 * selected state and reports a change through the callback it was built with.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final ResultCallback<T> onSelect;
    public boolean selectable = true;
    public boolean selected;

    public BaseViewHolder(ViewBinding binding, ResultCallback<T> onSelect) {
        super(binding.getRoot());
        this.onSelect = onSelect;
    }

    public abstract void bind(Object data, boolean isSelected, Function0<kotlin.Unit> action);
}
