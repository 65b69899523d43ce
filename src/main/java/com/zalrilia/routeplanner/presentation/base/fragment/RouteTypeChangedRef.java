/*
 * Observer of the view model's routeUiEvent that shows the route in the matching mode:
 * SingleDestination calls showSingleDestination, RoutePlanner calls showRoutePlanner with the
 * route, and any other navigation type leaves the screen unchanged.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.NavigationType;
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RouteTypeChangedRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // A null route throws NullPointerException when its navigation type is read, and a null
        // navigation type throws when switched on.
        final TempRouteUI route = (TempRouteUI)p1;

        BaseManageRouteFragment fragment = ((BaseManageRouteFragment) this.receiver);
        NavigationType navigationType = route.getNavigationType();

        switch (navigationType) {
            case SingleDestination:
                fragment.showSingleDestination();
                break;
            case RoutePlanner:
                fragment.showRoutePlanner(route);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public RouteTypeChangedRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "onRouteTypeChanged",
                "onRouteTypeChanged(Lcom/zalrilia/routeplanner/data/entity/presentation/route/TempRouteUI;)V", 0);
    }
}
