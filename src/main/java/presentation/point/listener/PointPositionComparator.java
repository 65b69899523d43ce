/*
 * Orders IPoint values by position, passing b's position before a's to f5_2.I.
 */
package presentation.point.listener;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import java.util.Comparator;

import app.support.f5_2;

public final class PointPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Arguments that are not IPoint make the casts throw ClassCastException.
        return f5_2.I(((IPoint) b).getPosition(), ((IPoint) a).getPosition());
    }
}
