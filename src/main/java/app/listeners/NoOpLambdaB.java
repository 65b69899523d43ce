/*
 * Zero-argument callback with no effect that returns Unit. The static INSTANCE lets every caller
 * share one object.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambdaB extends Lambda implements Function0 {

    public static final NoOpLambdaB INSTANCE = new NoOpLambdaB();

    public NoOpLambdaB() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
