/*
 * A no-op Function0 singleton. TimeConfirmClickListener passes it as the final action of the
 * past-time alert.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PastTimeAlertNegativeAction extends Lambda implements Function0 {
    public static final PastTimeAlertNegativeAction INSTANCE = new PastTimeAlertNegativeAction();

    public PastTimeAlertNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
