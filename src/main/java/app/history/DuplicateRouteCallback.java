package app.history;

/**
 * Forwards each invoke to the wrapped function and returns ck.q_2.a.
 */
public final class DuplicateRouteCallback extends ok.i_2 implements nk.a_2 {

    public final nk.a_2<ck.q_2> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return ck.q_2.a;
    }

    public DuplicateRouteCallback(nk.a_2<ck.q_2> function0) {
        super(0);
        this.callback = function0;
    }
}
