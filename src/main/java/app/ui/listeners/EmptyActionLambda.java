package app.ui.listeners;

import ck.q_2;

/**
 * Stateless no-op callback, shared through INSTANCE, used as a dialog's cancel action.
 */
public final class EmptyActionLambda extends ok.i_2 implements nk.a_2 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    public EmptyActionLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
