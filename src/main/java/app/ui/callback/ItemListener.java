package app.ui.callback;

/**
 * Generic item events. The index arguments give the insert position or the move target, and info
 * and warnings arrive as plain strings.
 */
public interface ItemListener<T> {
    void onItemInserted(T item, int indexAt);
    default void onInfo(String info) { ItemListenerHelper.showInfo(this, info); }
    void onItemSelected(T item);
    default void onWarning(String warn) { ItemListenerHelper.showDelay(this, warn); }
    void onItemChanged(T item);
    void onItemRemoved(T item);
    void onItemMoved(T item, int indexTo);
    void onItemLoaded(T item);
    void onItemFailed(T item);
    /** A row was clicked (the row dispatchers call this); a listener that takes no clicks ignores it. */
    default void onItemClick(T item) {}
    /** The row menu's duplicate and delete entries (RouteMenuClickListener calls these). */
    default void onDuplicateClick(T item) {}
    default void onDeleteClick(T item) {}

    final class ItemListenerHelper {
        public static <T> void showInfo(ItemListener<T> listener, String info) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        }

        public static <T> void showDelay(ItemListener<T> listener, String delay) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delay, "delay");
        }
    }
}
