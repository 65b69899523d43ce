package app.auth.otp;

import ck.q_2;
import nk.a_2;
import ok.i_2;

/**
 * A shared no-op action; INSTANCE avoids creating new ones.
 */
public final class EmptyAction extends i_2 implements a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
