/*
 * Reports one item's selection toggle and the arrival of a whole list.
 */
package app.ui.callback;

import java.util.List;

public interface ListListener<T> {
    void onItemToggled(T item, boolean isSelected);

    void onListLoaded(List<? extends T> list);
}
