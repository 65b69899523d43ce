package com.zalrilia.routeplanner.presentation.profile;

import insets.InsetsTypeBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance that InsetsApplier passes when configuring the inset types for the
 * profile screen.
 */
public final class TypeConfigurator extends Lambda implements Function1 {
    public static final TypeConfigurator instance;

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final InsetsTypeBuilder $this$type = (InsetsTypeBuilder) p1;
        Intrinsics.checkNotNullParameter($this$type, "$this$type");
        InsetsTypeBuilder.applyTo($this$type, false, 1);
        return Unit.INSTANCE;
    }

    static {
        instance = new TypeConfigurator();
    }
}
