/*
 * A stateless no-op Function0 singleton. ColorPickClickListener passes it as the arrival-window
 * alert's first action argument.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrivalWindowAlertPositiveAction extends Lambda implements Function0 {
    public static final ArrivalWindowAlertPositiveAction INSTANCE = new ArrivalWindowAlertPositiveAction();

    public ArrivalWindowAlertPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
