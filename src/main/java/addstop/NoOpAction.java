package addstop;

import ck.q_2;

public final class NoOpAction extends ok.i_2 implements nk.a_2 {
    /**
     * The class holds no state, so one shared INSTANCE is enough, and invoke only returns q_2.a.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return q_2.a;
    }
}
