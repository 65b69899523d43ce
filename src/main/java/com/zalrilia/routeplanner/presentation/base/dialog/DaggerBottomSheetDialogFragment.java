/*
 * Bottom-sheet dialog fragment that takes part in Dagger Android injection: onAttach injects the
 * fragment, and androidInjector() hands out the injected DispatchingAndroidInjector.
 */
package com.zalrilia.routeplanner.presentation.base.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class DaggerBottomSheetDialogFragment extends BottomSheetDialogFragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> injector = androidInjector;
        if (injector == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
        return injector;
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach fills the fields before any later lifecycle step reads
        // them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
