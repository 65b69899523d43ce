package app.home.map;

public final class NoOpAction extends ok.i_2 implements nk.a_2 {
    /**
     * Stateless callback that does nothing. One shared instance serves every caller.
     */
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ck.q_2.a;
    }
}
