/*
 * Zero-argument callback that forwards each invoke to a wrapped () -> Unit function and returns
 * that function's result.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassThroughLambda extends Lambda implements Function0 {

    public final Function0<Unit> delegate;

    public PassThroughLambda(Function0<Unit> delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return delegate.invoke();
    }
}
