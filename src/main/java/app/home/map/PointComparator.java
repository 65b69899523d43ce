/*
 * Sorts IPoint values by handing their positions to ConfirmDialogs.comparePositions in reverse
 * argument order.
 */
package app.home.map;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import java.util.Comparator;

import app.support.ConfirmDialogs;

public final class PointComparator<T> implements Comparator {
    // orders points by position, highest first
    @Override
    public final int compare(Object obj, Object obj2) {
        // Swapping obj and obj2 reverses the helper's order; a non-IPoint argument throws
        // ClassCastException.
        return ConfirmDialogs.comparePositions(((IPoint) obj2).getPosition(), ((IPoint) obj).getPosition());
    }
}
