package editstop;

import ck.Unit;
import nk.Function0;
import ok.FunctionLambda;

/**
 * Shared no-argument action that only returns Unit.
 */
public final class EmptyAction extends FunctionLambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
