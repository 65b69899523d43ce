/*
 * Zero-argument callback that wraps another () -> Unit function. On invoke it calls that function
 * and returns its result unchanged.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingLambda extends Lambda implements Function0 {

    public final Function0<Unit> delegate;

    public DelegatingLambda(Function0<Unit> delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return delegate.invoke();
    }
}
