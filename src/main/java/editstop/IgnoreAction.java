/*
 * A shared no-op Function0; invoke has no side effects and returns Unit, so one INSTANCE serves
 * every use.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IgnoreAction extends Lambda implements Function0 {
    public static final IgnoreAction INSTANCE = new IgnoreAction();

    public IgnoreAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
