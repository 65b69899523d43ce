package app.widgets.diffrvadpstr;

import androidx.viewbinding.ViewBinding;

import app.adapter.SelectableViewHolder;
import app.ui.callback.ResultCallback;

/** Row holder of the navigation-map and travel-mode lists: a selectable holder bound to one item. */
public abstract class BaseBinder<T> extends SelectableViewHolder<T> {
    public BaseBinder(ViewBinding binding, ResultCallback<T> onSelect) {
        super(binding, onSelect);
    }
}
