/*
 * Enables or disables the new-route sheet's saved-routes button from the view model's boolean. A
 * null value would fail on unboxing, and the fragment's binding must exist.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SavedRoutesEnabledReference extends FunctionReferenceImpl implements Function1 {
    public SavedRoutesEnabledReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "handleSavedRoutesBtnEnabled", "handleSavedRoutesBtnEnabled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = (Boolean) obj;
        HomeMapFragment.requireBinding((HomeMapFragment) this.receiver).fHomeNewRouteDialog.dnrSavedRouteBtn.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
