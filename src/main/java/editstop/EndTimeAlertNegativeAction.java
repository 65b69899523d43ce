/*
 * A no-op Function0 singleton. TimeConfirmClickListener passes it as the final action of the
 * end-before-start alert.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndTimeAlertNegativeAction extends Lambda implements Function0 {
    public static final EndTimeAlertNegativeAction INSTANCE = new EndTimeAlertNegativeAction();

    public EndTimeAlertNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
