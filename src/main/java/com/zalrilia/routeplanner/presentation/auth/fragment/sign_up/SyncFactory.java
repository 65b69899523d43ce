/*
 * Mirrors a boolean stream onto a button: each emitted value is unboxed and passed to setEnabled
 * on the bound button.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.sign_up;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncFactory extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        // Unboxing requires the stream to emit non-null Booleans.
        boolean enabled = (Boolean) value;
        ((MaterialButton) receiver).setEnabled(enabled);
        return Unit.INSTANCE;
    }

    public SyncFactory(Object button) {
        super(1, button, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
    }
}
