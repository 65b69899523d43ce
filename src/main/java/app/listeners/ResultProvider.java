/*
 * Wraps a zero-argument Kotlin function as an arity-0 Lambda whose invoke delegates to it and
 * returns its result.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultProvider extends Lambda implements Function0 {
    public final Function0<Unit> function0;

    public ResultProvider(Function0<Unit> function0) {
        super(0);
        this.function0 = function0;
    }

    /** Invokes the wrapped function. */
    @Override
    public Object invoke() {
        return function0.invoke();
    }
}
