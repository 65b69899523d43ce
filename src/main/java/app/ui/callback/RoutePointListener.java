/*
 * Route point events plus the three dialog events. Each stop action receives the affected point,
 * and only onPointsCleared takes none. Each default method forwards to exactly one abstract
 * callback, so implementers need handle only the abstract set.
 */
package app.ui.callback;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

public interface RoutePointListener extends DialogListener {
    void onPointAdded(IPoint point);
    /**
     * Unless overridden, an edit reaches implementers as onPointUnselected rather than as a
     * separate edit event.
     */
    default void onPointEdited(IPoint point) { onPointUnselected(point); }
    void onResetAllStops(IPoint point);
    void onPointRemoved(IPoint point);

    void onPointSelected(IPoint point);
    void onPointUnselected(IPoint point);
    void onPointsClearedAll(IPoint point);
    void onEditStop(IPoint point);
    void onDeleteStop(IPoint point);
    void onDoneStop(IPoint point);
    void onDetailsRequested(IPoint point);
    void onDelayInfo(IPoint point);

    void onStartStop(IPoint point);
    void onIntermediateStop(IPoint point);

    void onPointsCleared();
    void onEndStop(IPoint point);

    // The manage-point sheet's listeners call the same callbacks under these names.
    default void onPointMarkedDone(IPoint point) { onDoneStop(point); }
    default void onEditPoint(IPoint point) { onEditStop(point); }
    default void onDeletePoint(IPoint point) { onDeleteStop(point); }
    default void onShowPointDetails(IPoint point) { onDetailsRequested(point); }
    default void onResetAll(IPoint point) { onResetAllStops(point); }
    default void onSetAsStart(IPoint point) { onStartStop(point); }
    default void onSetAsEnd(IPoint point) { onEndStop(point); }
    default void onClearPointType(IPoint point) { onIntermediateStop(point); }
    /**
     * By default a navigate request arrives as onPointAdded, so implementers cannot tell the two
     * apart unless this method is overridden.
     */
    default void onNavigateToPoint(IPoint point) { onPointAdded(point); }
}
