package com.zalrilia.routeplanner.presentation.base.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ni.a_2;
import ni.d_2;
import ni.e_2;

/**
 * a() returns androidInjector and never returns null.
 */
public abstract class DaggerBottomSheetDialogFragment extends BottomSheetDialogFragment implements e_2 {
    public d_2<Object> androidInjector;

    @Override
    public a_2<Object> a() {
        d_2<Object> injector = androidInjector;
        if (injector == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            // If the call above returns, this throws a NullPointerException, so an unset injector
            // never gets past here.
            throw null;
        }
        return injector;
    }

    @Override
    public void onAttach(Context context) {
        // This call runs before super.onAttach. Keep that order.
        j.a_2.v(this);
        super.onAttach(context);
    }
}
