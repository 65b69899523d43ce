/*
 * Stateless, single-instance Kotlin function object that AuthActivity passes to
 * ViewUtils.applyInsets; it picks inset types on the Insetter builder and leaves their per-type
 * settings to TypeConfigurer.
 */
package com.zalrilia.routeplanner.presentation.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.jvm.internal.Lambda;

public final class AuthActivity$InsetsApplier extends Lambda implements Function1 {
  public static final AuthActivity$InsetsApplier instance = new AuthActivity$InsetsApplier();

  public AuthActivity$InsetsApplier() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    InsetterDsl insetsBuilder = (InsetterDsl) obj;
    Intrinsics.checkNotNullParameter(insetsBuilder, "$this$applyInsetter");
    // Sets only the first and third type flags, then hands the per-type configuration to the
    // shared TypeConfigurer.instance.
    insetsBuilder.type(true, false, true, false, false, false, false, false, TypeConfigurer.instance);
    return Unit.INSTANCE;
  }
}
