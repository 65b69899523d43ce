package swipe;

/**
 * What a list with a trash swipe reports: the adapter position whose trash area was tapped.
 */
public interface SwipeListener {
    void selectAt(int position);
}
