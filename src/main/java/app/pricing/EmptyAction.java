package app.pricing;

import ck.q_2;

/**
 * Shared no-op callback that returns q_2.a, the same behaviour as DoNothingAction.
 */
public final class EmptyAction extends ok.i_2 implements nk.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
