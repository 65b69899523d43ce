/*
 * Turns MaterialButton.setEnabled into a one-argument function bound to one button, so each
 * emitted Boolean enables or disables it; a null value fails on unboxing.
 */
package com.zalrilia.routeplanner.presentation.profile.fragment.change_password;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.material.button.MaterialButton;

public final class EnabledSetter extends FunctionReferenceImpl
  implements Function1
{
  @Override
  public Object invoke(Object p1)
  {
    ((MaterialButton) receiver).setEnabled(((Boolean) p1).booleanValue());

    return Unit.INSTANCE;
  }

  public EnabledSetter(Object param)
  {
    super(1, param, MaterialButton.class, "setEnabled", "setEnabled(Z)V", 0);
  }
}
