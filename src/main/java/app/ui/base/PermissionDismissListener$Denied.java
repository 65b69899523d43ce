package app.ui.base;

import ck.q_2;

/**
 * Wraps onDenied for the permission request and returns q_2.a.
 */
public final class PermissionDismissListener$Denied extends ok.i_2 implements nk.a_2 {
    public final nk.a_2<q_2> onDenied;

    @Override
    public Object invoke() {
        onDenied.invoke();
        return q_2.a;
    }

    public PermissionDismissListener$Denied(nk.a_2<q_2> onDenied) {
        super(0);
        this.onDenied = onDenied;
    }
}
