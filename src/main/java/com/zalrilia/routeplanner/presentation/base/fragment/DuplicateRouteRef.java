/*
 * Function object bound to a BaseManageRouteFragment and observed on the view model's
 * route-to-display stream; for each value, it ignores the value and only reads the temporary route
 * from the fragment's view model.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DuplicateRouteRef extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object p1) {
        BaseManageRouteFragment fragment = (BaseManageRouteFragment)this.receiver;
        fragment.getViewModel().getTempRoute();
        return Unit.INSTANCE;
    }

    public DuplicateRouteRef(Object obj) {
        super(1, obj, BaseManageRouteFragment.class, "duplicateRoute",
                "duplicateRoute(Lcom/zalrilia/routeplanner/data/entity/presentation/route/IRoute;)V", 0);
    }
}
