package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.j_2;
import ck.q_2;

import nk.l_2;

import ok.h_2;

public final class RestoreAllRouteReference extends h_2 implements l_2 {
    public RestoreAllRouteReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "restoreAllRoute", "restoreAllRoute(Lkotlin/Pair;)V", 0);
    }

    /**
     * Ignores the pair it receives and republishes the current temp route. It throws if the
     * fragment is detached.
     */
    @Override
    public Object invoke(Object obj) {
        j_2 p0 = (j_2) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        homeMapFragment.requireActivity();
        homeMapFragment.getMapViewModel().setRouteUi(homeMapFragment.getMapViewModel().getTempRoute());
        return q_2.a;
    }
}
