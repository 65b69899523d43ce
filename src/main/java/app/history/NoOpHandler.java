/*
 * Singleton Function0 whose invoke has no side effects and returns Unit, usable as a default
 * callback.
 */
package app.history;

public final class NoOpHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
