/*
 * Kotlin no-argument function that does nothing and returns Unit; its shared INSTANCE is passed
 * with the next-stop hint dialog.
 */
package app.ui.listeners;

import kotlin.Unit;

public final class EmptyHintLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyHintLambda INSTANCE = new EmptyHintLambda();

    public EmptyHintLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
