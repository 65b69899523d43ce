/*
 * No-op Function0 held in INSTANCE; invoking it only returns Unit, so it can stand in for optional
 * callbacks.
 */
package app.history;

public final class NoOpListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpListener INSTANCE = new NoOpListener();

    public NoOpListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
