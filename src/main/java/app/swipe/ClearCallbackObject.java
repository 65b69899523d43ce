/*
 * A zero-argument callback that does nothing and returns Unit; the shared instance is reused
 * wherever an empty action is needed.
 */
package app.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearCallbackObject extends Lambda implements Function0 {

    public static final ClearCallbackObject instance = new ClearCallbackObject();

    public ClearCallbackObject() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
