/*
 * A no-op Function0 singleton. TimeConfirmClickListener passes it as the first action of the
 * end-before-start alert.
 */
package editstop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndTimeAlertPositiveAction extends Lambda implements Function0 {
    public static final EndTimeAlertPositiveAction INSTANCE = new EndTimeAlertPositiveAction();

    public EndTimeAlertPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
