package app.ui.listeners;

import ck.q_2;

/**
 * Stateless no-op callback shared through INSTANCE; passed to the next-stop hint dialog.
 */
public final class EmptyHintLambda extends ok.i_2 implements nk.a_2 {
    public static final EmptyHintLambda INSTANCE = new EmptyHintLambda();

    public EmptyHintLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
