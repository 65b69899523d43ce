package app.ui.base;

import ck.q_2;

/**
 * Wraps onGranted for the permission request and returns q_2.a.
 */
public final class PermissionDismissListener$Granted extends ok.i_2 implements nk.a_2 {
    public final nk.a_2<q_2> onGranted;

    @Override
    public Object invoke() {
        onGranted.invoke();
        return q_2.a;
    }

    public PermissionDismissListener$Granted(nk.a_2<q_2> onGranted) {
        super(0);
        this.onGranted = onGranted;
    }
}
