package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Shared no-argument action that only returns Unit.
 */
public final class IdleAction extends FunctionLambda implements Function0 {
    public static final IdleAction INSTANCE = new IdleAction();

    public IdleAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
