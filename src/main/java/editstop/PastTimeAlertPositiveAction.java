/*
 * A no-op Function0 singleton. TimeConfirmClickListener passes it as the first action of the
 * past-time alert.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PastTimeAlertPositiveAction extends Lambda implements Function0 {
    public static final PastTimeAlertPositiveAction INSTANCE = new PastTimeAlertPositiveAction();

    public PastTimeAlertPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
