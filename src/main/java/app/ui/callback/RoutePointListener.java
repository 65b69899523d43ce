package app.ui.callback;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

/**
 * Callbacks for each change to a single route point, each given the affected point;
 * onPointsCleared covers all points at once.
 */
public interface RoutePointListener extends DialogListener {
    void onPointAdded(IPoint point);
    void onPointEdited(IPoint point);
    void onPointUpdated(IPoint point);
    void onPointRemoved(IPoint point);

    void onPointSelected(IPoint point);
    void onPointDeselected(IPoint point);
    void onPointMoved(IPoint point);
    void onPointReordered(IPoint point);
    void onPointFocused(IPoint point);
    void onPointInserted(IPoint point);
    void onPointLocked(IPoint point);
    void onPointUnlocked(IPoint point);

    void onPointDragStarted(IPoint point);
    void onPointDragEnded(IPoint point);

    void onPointsCleared();
}
