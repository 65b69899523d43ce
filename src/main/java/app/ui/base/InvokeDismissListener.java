package app.ui.base;

import app.ui.callback.InputDialogListenerAlias;

import ck.q_2;

public final class InvokeDismissListener implements InputDialogListenerAlias {
    public final nk.a_2<q_2> callback;

    public InvokeDismissListener(nk.a_2<q_2> callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry() {}

    @Override
    public void onCancel() {}

    @Override
    public void onDismiss() {
        // Runs only on dismiss. The callback must be non-null, or dismissal throws.
        callback.invoke();
    }
}
