package com.zalrilia.routeplanner.presentation.home.fragment.map;

import ck.q_2;

import nk.l_2;

import ok.h_2;

public final class SavedRoutesEnabledReference extends h_2 implements l_2 {
    public SavedRoutesEnabledReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleSavedRoutesBtnEnabled", "handleSavedRoutesBtnEnabled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A null value fails when it is unboxed. Otherwise it enables or disables the saved-routes
        // button.
        boolean booleanValue = (Boolean) obj;
        HomeMapFragment.requireBinding((HomeMapFragment) this.receiver).fHomeNewRouteDialog.dnrSavedRouteBtn.setEnabled(booleanValue);
        return q_2.a;
    }
}
