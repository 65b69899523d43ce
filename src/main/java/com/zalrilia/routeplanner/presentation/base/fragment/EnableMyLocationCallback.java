/*
 * Function0 wrapping a bound reference to BaseFragment.enableMyLocation. invoke casts the stored
 * receiver, calls the method and returns Unit, so the receiver must be a BaseFragment.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EnableMyLocationCallback extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        ((BaseFragment) receiver).enableMyLocation();
        return Unit.INSTANCE;
    }

    public EnableMyLocationCallback(Object receiver) {
        super(0, receiver, BaseFragment.class, "enableMyLocation", "enableMyLocation()V", 0);
    }
}
