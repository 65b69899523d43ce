/*
 * A stateless Function0 singleton whose invoke performs no work and returns Unit.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SilentAction extends Lambda implements Function0 {
    public static final SilentAction INSTANCE = new SilentAction();

    public SilentAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
