/*
 * A shared no-argument Kotlin function that does nothing and returns Unit; use INSTANCE.
 */
package app.pricing;

import kotlin.Unit;

public final class DoNothingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
