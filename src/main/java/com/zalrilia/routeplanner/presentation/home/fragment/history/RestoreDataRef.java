/*
 * Reacts to each Boolean from the route view model's loading-flags LiveData. It toggles the
 * restore-routes banner, marks the view model's dataRestored flag and asks for all routes again.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.history;

import android.view.View;

import databinding.FragmentSavedRoutesBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestoreDataRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        Boolean restored = (Boolean) value;
        // Auto-unboxing throws NullPointerException if the LiveData emits null.
        boolean booleanValue = restored;
        HistoryRoutesFragment fragment = (HistoryRoutesFragment) this.receiver;
        View view = ((FragmentSavedRoutesBinding) fragment.viewBinding).fMpRestoreRoutesLlc;
        // The banner shows when the value is false and hides when it is true.
        view.setVisibility(!booleanValue ? View.VISIBLE : View.GONE);
        // This runs on every emission, true or false, so the flag is set and a full reload starts
        // even when the banner is shown.
        fragment.getRouteViewModel().dataRestored = true;
        fragment.getRouteViewModel().getAllRoutes();
        return Unit.INSTANCE;
    }

    public RestoreDataRef(Object receiver) {
        super(1, receiver, HistoryRoutesFragment.class, "onRestoreData", "onRestoreData(Z)V", 0);
    }
}
