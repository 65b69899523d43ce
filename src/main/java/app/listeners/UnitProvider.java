package app.listeners;

import core.Unit;
import functions.Function0;
import lambdas.FunctionLambda;

public final class UnitProvider extends FunctionLambda implements Function0 {
    /**
     * Shared instance; the function has no state.
     */
    public static final UnitProvider INSTANCE = new UnitProvider();

    public UnitProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
