package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Positive button of the past-time alert; invoke only returns Unit.
 */
public final class PastTimeAlertPositiveAction extends FunctionLambda implements Function0 {
    public static final PastTimeAlertPositiveAction INSTANCE = new PastTimeAlertPositiveAction();

    public PastTimeAlertPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
