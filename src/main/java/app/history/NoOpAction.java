package app.history;

public final class NoOpAction extends ok.i_2 implements nk.a_2 {
    /**
     * Shared instance for callers that need a function doing nothing.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ck.q_2.a;
    }
}
