package app.renmetia;

import ck.q_2;

import ok.i_2;

/**
 * Shared stateless callback that always returns the unit value.
 */
public final class EmptyCallback extends i_2 implements nk.a_2 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }

}
