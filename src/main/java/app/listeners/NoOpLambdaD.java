/*
 * Empty zero-argument callback that returns Unit on every call. A shared INSTANCE avoids
 * allocating a new copy per use.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambdaD extends Lambda implements Function0 {

    public static final NoOpLambdaD INSTANCE = new NoOpLambdaD();

    public NoOpLambdaD() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
