package app.pricing;

import ck.q_2;

/**
 * Shared no-argument callback that does nothing and returns q_2.a. Use INSTANCE rather than new
 * objects.
 */
public final class DoNothingAction extends ok.i_2 implements nk.a_2 {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
