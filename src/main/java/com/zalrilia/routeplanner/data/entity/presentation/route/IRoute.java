/*
 * Parcelable contract for a route: ids, name, trip type, path, total distance and time, the
 * polyline of stops, favourite flag, optimiser result and user location. Only name, trip type, the
 * totals and the polyline have setters.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route;

import android.os.Parcelable;

import com.zalrilia.routeplanner.common.type.RouteType;
import com.zalrilia.routeplanner.data.entity.presentation.route.optimiserData.IOptimiserData;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interface for route item
 */
public interface IRoute extends Parcelable {

    String getId();

    String get_id();

    String getName();

    void setName(String name);

    RouteType getTripType();

    void setTripType(RouteType tripType);

    String getPath();

    Double getTotalDistance();

    void setTotalDistance(Double totalDistance);

    Long getTotalTravelTime();

    void setTotalTravelTime(Long totalTravelTime);

    List<IPoint> getPolyline();

    /**
     * Accepts a list of any IPoint subtype, while getPolyline hands back a List<IPoint>.
     */
    void setPolyline(List<? extends IPoint> polyline);

    boolean isFavourite();

    IOptimiserData getOptimiserDataResponse();

    IPoint getUserLocation();

    int getStopCounts();

    int getRemainStop();

    /**
     * Static fallbacks that take the route as an explicit argument; both return 0 without reading
     * the route, so an implementation that delegates here reports no stops.
     */
    final class DefaultImpls {
        public static int getStopCounts(IRoute route) {
            // Throws if the route argument is null, before the constant is returned.
            Intrinsics.checkNotNullParameter(route, "this");
            return 0;
        }

        public static int getRemainStop(IRoute route) {
            Intrinsics.checkNotNullParameter(route, "this");
            return 0;
        }
    }
}
