/*
 * A shared no-op Function0; invoking INSTANCE has no effect other than returning Unit.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda implements Function0 {
    public static final SkipAction INSTANCE = new SkipAction();

    public SkipAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
