/*
 * Forwards each value from the view model's routeNavigationEvent stream to the bound fragment's
 * handleLocalNavigation.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import com.zalrilia.routeplanner.presentation.base.viewmodel.BaseManageRouteViewModel$Companion$RouteDetailsNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleLocalNavigationRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // The payload must be a RouteDetailsNavigation: another type throws ClassCastException,
        // and null passes the cast but throws NullPointerException at the switch in
        // handleLocalNavigation.
        final BaseManageRouteViewModel$Companion$RouteDetailsNavigation p0 = (BaseManageRouteViewModel$Companion$RouteDetailsNavigation)p1;
        ((BaseManageRouteFragment)this.receiver).handleLocalNavigation(p0);
        return Unit.INSTANCE;
    }

    public HandleLocalNavigationRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "handleLocalNavigation",
                "handleLocalNavigation(Lcom/zalrilia/routeplanner/presentation/base/viewmodel/BaseManageRouteViewModel$Companion$RouteDetailsNavigation;)V",
                0);
    }
}
