package com.zalrilia.routeplanner.presentation.base.fragment;

import ck.q_2;

import ok.h_2;

/**
 * Zero-argument callback that calls enableMyLocation on a BaseFragment receiver.
 */
public final class EnableMyLocationAction extends h_2 implements nk.a_2 {
    @Override
    public Object invoke() {
        ((BaseFragment) receiver).enableMyLocation();
        return q_2.a;
    }

    public EnableMyLocationAction(Object receiver) {
        super(0, receiver, BaseFragment.class, "enableMyLocation", "enableMyLocation()V", 0);
    }
}
