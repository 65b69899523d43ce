package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Negative button of the past-time alert; invoke only returns Unit.
 */
public final class PastTimeAlertNegativeAction extends FunctionLambda implements Function0 {
    public static final PastTimeAlertNegativeAction INSTANCE = new PastTimeAlertNegativeAction();

    public PastTimeAlertNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
