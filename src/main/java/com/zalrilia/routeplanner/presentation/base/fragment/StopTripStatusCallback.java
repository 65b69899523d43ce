/*
 * Callback the trip-status dialog runs with the chosen status: it writes the status onto the stop
 * and then marks the stop done through the fragment's view model.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.TripStatusType;
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StopTripStatusCallback extends Lambda implements Function1 {
    public final IPoint point;
    public final BaseManageRouteFragment fragment;

    @Override
    public Object invoke(Object p0) {

        TripStatusType status = (TripStatusType)p0;

        // A null status is stored as None, so the stop receives a status before it is marked done.
        if(status == null)
            status = TripStatusType.None;
        point.setStopTripStatus(status);

        fragment.getViewModel().markStopDone(point);
        return Unit.INSTANCE;
    }

    public StopTripStatusCallback(IPoint point, BaseManageRouteFragment fragment) {
        super(1);
        this.point = point;
        this.fragment = fragment;
    }
}
