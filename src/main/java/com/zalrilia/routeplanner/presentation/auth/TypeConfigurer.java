/*
 * Stateless Kotlin function object, reached through its shared instance from
 * AuthActivity$InsetsApplier, that sets how the selected inset types are applied to the view.
 */
package com.zalrilia.routeplanner.presentation.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.jvm.internal.Lambda;

public final class TypeConfigurer extends Lambda implements Function1 {
  public static final TypeConfigurer instance = new TypeConfigurer();

  public TypeConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    InsetterApplyTypeDsl typeBuilder = (InsetterApplyTypeDsl) obj;
    // A null builder fails here with a Kotlin null-check exception.
    Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
    typeBuilder.padding(false);
    return Unit.INSTANCE;
  }
}
