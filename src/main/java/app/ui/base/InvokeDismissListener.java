/*
 * Dialog callback that reacts only to dismissal by running the stored function; retry and cancel
 * do nothing, and the function must be non-null.
 */
package app.ui.base;

import app.ui.callback.DialogListener;

import kotlin.Unit;

public final class InvokeDismissListener implements DialogListener {
    public final kotlin.jvm.functions.Function0<Unit> callback;

    public InvokeDismissListener(kotlin.jvm.functions.Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onRetry() {}

    @Override
    public void onCancel() {}

    @Override
    public void onDismiss() {
        callback.invoke();
    }
}
