/*
 * Kotlin no-argument function that does nothing and returns Unit; its shared INSTANCE is the last
 * callback of the next-stop hint dialog.
 */
package app.ui.listeners;

import kotlin.Unit;

public final class EmptyCancelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCancelLambda INSTANCE = new EmptyCancelLambda();

    public EmptyCancelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
