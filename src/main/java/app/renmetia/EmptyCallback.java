/*
 * Stateless no-argument callback that only returns Unit; its shared INSTANCE fills a no-op action
 * slot of the no-postcode alert.
 */
package app.renmetia;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

}
