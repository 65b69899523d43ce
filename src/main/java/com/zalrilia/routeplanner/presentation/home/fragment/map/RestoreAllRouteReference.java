/*
 * Reapplies the view model's current temporary route as its route UI when a restore-all event
 * arrives; the pair payload is ignored. The requireActivity call throws IllegalStateException if
 * the fragment is no longer attached.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestoreAllRouteReference extends FunctionReferenceImpl implements Function1 {
    public RestoreAllRouteReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "restoreAllRoute", "restoreAllRoute(Lkotlin/Pair;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Pair p0 = (Pair) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        homeMapFragment.requireActivity();
        homeMapFragment.getMapViewModel().setRouteUi(homeMapFragment.getMapViewModel().getTempRoute());
        return Unit.INSTANCE;
    }
}
