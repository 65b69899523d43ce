package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI;

import app.home.map.HomeMapViewModel;

import nk.l_2;

import ok.h_2;

public final class StopsAddedReference extends h_2 implements l_2 {
    public StopsAddedReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleOnStopsAdded", "handleOnStopsAdded(Lcom/zalrilia/routeplanner/data/entity/presentation/route/TempRouteUI;)V", 0);
    }

    /**
     * The pending stop is cleared before the new temp route is stored and its stops are published.
     * It throws if the fragment is detached.
     */
    @Override
    public Object invoke(Object obj) {
        TempRouteUI p0 = (TempRouteUI) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        homeMapFragment.requireActivity();
        HomeMapViewModel mapViewModel = homeMapFragment.getMapViewModel();
        mapViewModel.pendingStop = null;
        mapViewModel.setTempRoute(p0);
        mapViewModel.publishStops();
        return q_2.a;
    }
}
