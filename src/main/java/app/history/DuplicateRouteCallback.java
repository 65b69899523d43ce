/*
 * Wraps a Kotlin Function0: each call to invoke runs the wrapped callback once and then returns
 * Unit, whatever the wrapped callback returned.
 */
package app.history;

public final class DuplicateRouteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public DuplicateRouteCallback(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(0);
        this.callback = function0;
    }
}
