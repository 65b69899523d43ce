/*
 * One shared, stateless one-argument lambda for an Insetter type block: it calls padding(false) on
 * the InsetterApplyTypeDsl it receives and returns Unit.
 */
package app.ui.base;

import kotlin.Unit;

public final class TypeConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        dev.chrisbanes.insetter.InsetterApplyTypeDsl it = (dev.chrisbanes.insetter.InsetterApplyTypeDsl) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$type");
        it.padding(false);
        return Unit.INSTANCE;
    }
}
