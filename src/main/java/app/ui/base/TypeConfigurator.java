package app.ui.base;

import ck.q_2;

public final class TypeConfigurator extends ok.i_2 implements nk.l_2 {
    /**
     * Holds no state, so this single instance serves every caller.
     */
    public static final TypeConfigurator INSTANCE = new TypeConfigurator();

    public TypeConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        qi.e_2 it = (qi.e_2) o;
        v6.a_2.g(it, "$this$type");
        qi.e_2.a(it, false, 1);
        return q_2.a;
    }
}
