/*
 * Insets configuration for the profile screen's root view: it selects inset types by flag and
 * passes TypeConfigurator to decide how those types are applied.
 */
package com.zalrilia.routeplanner.presentation.profile;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsetsApplier extends Lambda implements Function1 {
    public static final InsetsApplier instance;

    public InsetsApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final InsetterDsl $this$applyInsetter = (InsetterDsl) p1;
        Intrinsics.checkNotNullParameter($this$applyInsetter, "$this$applyInsetter");
        $this$applyInsetter.type(true, false, true, false, false, false, false, false, TypeConfigurator.instance);
        return Unit.INSTANCE;
    }

    static {
        // A single shared instance, since the lambda captures no state.
        instance = new InsetsApplier();
    }
}
