/*
 * Stores a route that gained stops in the view model and publishes it. pendingStop is cleared
 * first, then the temporary route is replaced, so publishStops runs on the new route.
 * requireActivity throws IllegalStateException if the fragment is detached.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Unit;

import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;

import app.home.map.HomeMapViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StopsAddedReference extends FunctionReferenceImpl implements Function1 {
    public StopsAddedReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleOnStopsAdded", "handleOnStopsAdded(Lcom/zalrilia/routeplanner/data/entity/presentation/route/TempRouteUI;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        TempRouteUI p0 = (TempRouteUI) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        homeMapFragment.requireActivity();
        HomeMapViewModel mapViewModel = homeMapFragment.getMapViewModel();
        mapViewModel.pendingStop = null;
        mapViewModel.setTempRoute(p0);
        mapViewModel.publishStops();
        return Unit.INSTANCE;
    }
}
