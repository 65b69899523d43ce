/*
 * Observer of the view model's nextStopEvent that hands each stop to the bound fragment's
 * showPointDetailsDialog, which replaces any open point sheet with one for that stop.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowPointDetailsRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        final IPoint p0 = (IPoint)p1;
        ((BaseManageRouteFragment)this.receiver).showPointDetailsDialog(p0);
        return Unit.INSTANCE;
    }

    public ShowPointDetailsRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "showPointDetailsDialog",
                "showPointDetailsDialog(Lcom/zalrilia/routeplanner/data/entity/presentation/route/point/IPoint;)V", 0);
    }
}
