package vision.textscan;

import ck.q_2;

import ok.i_2;

/**
 * Stateless no-op callback; one shared instance serves every recognition call.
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
