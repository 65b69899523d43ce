/*
 * Kotlin no-argument function that does nothing and returns Unit; the shared INSTANCE is the
 * cancel action of the easy-stops permission dialog.
 */
package app.ui.listeners;

import kotlin.Unit;

public final class EmptyActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
