/*
 * Do-nothing () -> Unit callback. Invoking it only returns Unit, and the single static INSTANCE
 * can be shared freely.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambdaC extends Lambda implements Function0 {

    public static final NoOpLambdaC INSTANCE = new NoOpLambdaC();

    public NoOpLambdaC() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
