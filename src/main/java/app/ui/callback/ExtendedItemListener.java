/*
 * Repeats ItemListener's no-op onItemUpdated default without adding any event.
 */
package app.ui.callback;

public interface ExtendedItemListener<T> extends ItemListener<T> {
    default void onItemUpdated(T item) {}
}
