/*
 * A no-argument Kotlin function that only returns Unit, with one shared INSTANCE.
 */
package app.pricing;

import kotlin.Unit;

public final class EmptyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
