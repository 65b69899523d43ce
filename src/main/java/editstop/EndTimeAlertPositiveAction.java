package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Positive button of the end-time alert; invoke only returns Unit.
 */
public final class EndTimeAlertPositiveAction extends FunctionLambda implements Function0 {
    public static final EndTimeAlertPositiveAction INSTANCE = new EndTimeAlertPositiveAction();

    public EndTimeAlertPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
