package app.ui.callback;

/**
 * Generic item events. The index arguments give the insert position or the move target, and info
 * and warnings arrive as plain strings.
 * The rows report a click as onItemClick, a favourite toggle as onItemInserted and a message as
 * onWarning; the screens' listeners name the same events in their own words (onItemSelected,
 * onInfoClick, ...), so every event has a default and the click and message defaults hand on to
 * those names.
 */
public interface ItemListener<T> {
    default void onItemInserted(T item, int indexAt) {}
    default void onInfo(String info) { ItemListenerHelper.showInfo(this, info); }
    default void onItemSelected(T item) {}
    default void onWarning(String warn) { onInfoClick(warn); }
    default void onItemChanged(T item) {}
    default void onItemRemoved(T item) {}
    default void onItemMoved(T item, int indexTo) {}
    default void onItemLoaded(T item) {}
    default void onItemFailed(T item) {}
    /** A row was clicked (the row dispatchers call this); listeners that call it onItemSelected get it there. */
    default void onItemClick(T item) { onItemSelected(item); }
    /** The row menu's duplicate and delete entries (RouteMenuClickListener calls these). */
    default void onDuplicateClick(T item) {}
    default void onDeleteClick(T item) {}
    default void onInfoClick(String info) {}
    default void onMessage(String message) {}
    default void onItemDetail(T item) {}
    default void onItemSelected(T item, int position) {}
    default void onItemBound(T item, int position) {}
    default void onItemChanged(T item, int position) {}
    default void onItemReordered(T item, int fromPosition) {}
    default void onItemSwiped(T item, int position) {}
    default void onItemShown(T item) {}
    default void onItemHidden(T item) {}
    default void onItemUpdated(T item) {}
    default void onItemLongPressed(T item) {}
    default void onItemLongClick(T item) {}
    default void onItemEdit(T item) {}
    default void onItemDelete(T item) {}
    default void onItemDeleted(T item) {}
    default void onItemInfo(T item) {}
    default void onTextChanged(String text) {}
    default void onTextEntered(String text) {}
    default void onSearch(String query) {}
    default void onQueryChanged(String query) {}
    default void onDelay(String delay) {}
    default void onActionClick(T item) {}
    default void onItemPositionClick(T item, int position) {}
    default void onItemPositionLongClick(T item, int position) {}
    default void onItemEditClick(T item) {}
    default void onItemDeleteClick(T item) {}
    default void onItemInfoClick(T item) {}
    default void onResetStopsClick(T item, int position) {}
    default void onShareClick(T item) {}

    final class ItemListenerHelper {
        public static <T> void showInfo(ItemListener<T> listener, String info) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "info");
        }

        public static <T> void showDelay(ItemListener<T> listener, String delay) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delay, "delay");
        }
    }

    /** The interface's default text events as the Java listeners call them: they check the text and do nothing else. */
    final class DefaultImpls {
        public static <T> void onInfo(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
        public static <T> void onWarning(ItemListener<T> listener, String text) { ItemListenerHelper.showDelay(listener, text); }
        public static <T> void onDelay(ItemListener<T> listener, String text) { ItemListenerHelper.showDelay(listener, text); }
        public static <T> void onMessage(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
        public static <T> void onInfoClick(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
        public static <T> void onSearch(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
        public static <T> void onQueryChanged(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
        public static <T> void onTextChanged(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
        public static <T> void onTextEntered(ItemListener<T> listener, String text) { ItemListenerHelper.showInfo(listener, text); }
    }
}
