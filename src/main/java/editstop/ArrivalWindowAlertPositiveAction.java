package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Positive button of the arrival-window alert; invoke only returns Unit, nothing else.
 */
public final class ArrivalWindowAlertPositiveAction extends FunctionLambda implements Function0 {
    public static final ArrivalWindowAlertPositiveAction INSTANCE = new ArrivalWindowAlertPositiveAction();

    public ArrivalWindowAlertPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
