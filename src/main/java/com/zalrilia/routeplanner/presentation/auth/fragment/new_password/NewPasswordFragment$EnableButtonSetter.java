/*
 * Bound function reference that forwards each Boolean it receives to setEnabled on the
 * MaterialButton given to the constructor, so that button's enabled state can follow observed
 * data.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.new_password;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class NewPasswordFragment$EnableButtonSetter extends FunctionReference implements Function1 {
  public NewPasswordFragment$EnableButtonSetter(Object obj) {
    super(1, obj, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing throws NullPointerException if the delivered value is null.
    boolean booleanValue = ((Boolean) obj).booleanValue();
    ((MaterialButton) this.receiver).setEnabled(booleanValue);
    return Unit.INSTANCE;
  }
}
