package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Shared no-argument action; invoke has no side effects.
 */
public final class BlankAction extends FunctionLambda implements Function0 {
    public static final BlankAction INSTANCE = new BlankAction();

    public BlankAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
