package app.ui.listeners;

import ck.q_2;

/**
 * Stateless no-op callback shared through INSTANCE; passed to the next-stop hint dialog.
 */
public final class EmptyCancelLambda extends ok.i_2 implements nk.a_2 {
    public static final EmptyCancelLambda INSTANCE = new EmptyCancelLambda();

    public EmptyCancelLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
