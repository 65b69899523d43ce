package com.zalrilia.routeplanner.presentation.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import insets.TypeBuilder;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless type setup handed to the insets builder by AuthActivity$InsetsApplier. One shared
 * instance serves every call.
 */
public final class TypeConfigurer extends Lambda implements Function1 {
  public static final TypeConfigurer instance = new TypeConfigurer();

  public TypeConfigurer() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    TypeBuilder typeBuilder = (TypeBuilder) obj;
    Intrinsics.checkNotNullParameter(typeBuilder, "$this$type");
    TypeBuilder.configure$default(typeBuilder, false, 1);
    return Unit.INSTANCE;
  }
}
