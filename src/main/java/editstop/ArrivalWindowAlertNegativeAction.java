package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Negative button of the arrival-window alert; invoke only returns Unit, nothing else.
 */
public final class ArrivalWindowAlertNegativeAction extends FunctionLambda implements Function0 {
    public static final ArrivalWindowAlertNegativeAction INSTANCE = new ArrivalWindowAlertNegativeAction();

    public ArrivalWindowAlertNegativeAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
