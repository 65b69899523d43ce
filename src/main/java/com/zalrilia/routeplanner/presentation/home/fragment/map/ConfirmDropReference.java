/*
 * Collapses the drop-pin bottom sheet when the view model confirms a dropped address, and the
 * address itself is ignored. State 4 is BottomSheetBehavior.STATE_COLLAPSED, and the fragment's
 * binding must exist because requireBinding throws without one.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.location.Address;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConfirmDropReference extends FunctionReferenceImpl implements Function1 {
    public ConfirmDropReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleConfirmDrop", "handleConfirmDrop(Landroid/location/Address;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Address p0 = (Address) obj;
        BottomSheetBehavior.from(HomeMapFragment.requireBinding((HomeMapFragment) this.receiver).fHomeDropPinDialog.ddpRootCr).setState(4);
        return Unit.INSTANCE;
    }
}
