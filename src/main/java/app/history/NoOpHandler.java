package app.history;

public final class NoOpHandler extends ok.i_2 implements nk.a_2 {
    /**
     * Single shared instance whose invoke has no side effect at all.
     */
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    public NoOpHandler() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ck.q_2.a;
    }
}
