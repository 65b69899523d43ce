package app.history;

public final class NoOpListener extends ok.i_2 implements nk.a_2 {
    /**
     * One shared instance stands for "do nothing" wherever a function is required.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    public NoOpListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ck.q_2.a;
    }
}
