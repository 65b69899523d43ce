package app.renmetia;

import ck.q_2;

import ok.i_2;

/**
 * Same behaviour as EmptyCallback, kept as a separate shared instance.
 */
public final class ClearCallback extends i_2 implements nk.a_2 {
    public static final ClearCallback INSTANCE = new ClearCallback();

    public ClearCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
