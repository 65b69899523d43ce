/*
 * Stateless no-argument callback whose invoke only returns Unit; NoPostcodeCallback passes the
 * shared INSTANCE as a no-op dialog action.
 */
package app.renmetia;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ClearCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ClearCallback INSTANCE = new ClearCallback();

    public ClearCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
