/*
 * A stateless no-op Function0 kept as one shared INSTANCE. ColorPickClickListener passes it as the
 * arrival-window alert's final action.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrivalWindowAlertNegativeAction extends Lambda implements Function0 {
    public static final ArrivalWindowAlertNegativeAction INSTANCE = new ArrivalWindowAlertNegativeAction();

    public ArrivalWindowAlertNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
