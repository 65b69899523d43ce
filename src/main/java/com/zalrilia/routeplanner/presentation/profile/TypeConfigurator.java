/*
 * Inner step of the profile insets setup, used by InsetsApplier for the inset types it selects: it
 * asks that they be applied as padding, with that call's single flag cleared.
 */
package com.zalrilia.routeplanner.presentation.profile;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeConfigurator extends Lambda implements Function1 {
    public static final TypeConfigurator instance;

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        final InsetterApplyTypeDsl $this$type = (InsetterApplyTypeDsl) p1;
        Intrinsics.checkNotNullParameter($this$type, "$this$type");
        $this$type.padding(false);
        return Unit.INSTANCE;
    }

    static {
        // One shared instance is enough, since the lambda holds no state.
        instance = new TypeConfigurator();
    }
}
