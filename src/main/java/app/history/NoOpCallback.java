package app.history;

public final class NoOpCallback extends ok.i_2 implements nk.a_2 {
    /**
     * Shared stateless instance; invoking it does nothing and returns ck.q_2.a.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ck.q_2.a;
    }
}
