package app.adapter;

import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseViewHolder;
import app.ui.callback.ResultCallback;

/**
 * A row of a settings choice list (map type, travel mode): it keeps its selected state in
 * BaseViewHolder.selected; the rows hold their own listener.
 */
public abstract class SelectableViewHolder<T> extends BaseViewHolder<T> {
    public SelectableViewHolder(ViewBinding binding, ResultCallback<T> onSelect) {
        super(binding, onSelect);
    }
}
