package swipe;

/**
 * What a stop row reports to its screen besides a tap (ItemListener.onItemClick): its trip status
 * opened, held, released, swiped away (delete by adapter position), and the delay text of a late stop.
 */
public interface SwipeActionListener<T> {
    void onItemActivated(T item);

    void onItemHeld(T item);

    void onItemReleased(T item);

    void onItemInserted(T item, int position);

    void onItemChanged(T item, int position);

    void onItemDelete(int position);

    void onItemOpen(T item);

    void onDelayMessage(String delay);

    void onStopsEmpty();

    void onWarning(String message);
}
