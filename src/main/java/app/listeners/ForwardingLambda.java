/*
 * Zero-argument wrapper around a () -> Unit delegate. Each invoke calls the delegate once and
 * hands back whatever it returns.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ForwardingLambda extends Lambda implements Function0 {

    public final Function0<Unit> delegate;

    public ForwardingLambda(Function0<Unit> delegate) {
        super(0);
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return delegate.invoke();
    }
}
