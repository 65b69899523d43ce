package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.location.Address;

import ck.q_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import nk.l_2;

import ok.h_2;

public final class ConfirmDropReference extends h_2 implements l_2 {
    public ConfirmDropReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleConfirmDrop", "handleConfirmDrop(Landroid/location/Address;)V", 0);
    }

    /**
     * The confirmed address is not used here. The drop-pin sheet is only moved to state 4.
     */
    @Override
    public Object invoke(Object obj) {
        Address p0 = (Address) obj;
        BottomSheetBehavior.from(HomeMapFragment.requireBinding((HomeMapFragment) this.receiver).fHomeDropPinDialog.ddpRootCr).E(4);
        return q_2.a;
    }
}
