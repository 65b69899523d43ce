package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Negative button of the end-time alert; invoke only returns Unit.
 */
public final class EndTimeAlertNegativeAction extends FunctionLambda implements Function0 {
    public static final EndTimeAlertNegativeAction INSTANCE = new EndTimeAlertNegativeAction();

    public EndTimeAlertNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
