/*
 * Forwards a dialog cancel to an optional input-dialog callback as onDismiss, so a cancel and a
 * dismiss reach the callback the same way.
 */
package app.ui.base;

import android.content.DialogInterface;

import app.ui.callback.InputDialogListener;

public final class CancelListener implements DialogInterface.OnCancelListener {
    // every variant reacts to a cancel in the same way
    public final int variant;
    /**
     * May be null, in which case a cancel does nothing.
     */
    public final InputDialogListener callback;

    public CancelListener(InputDialogListener callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        if (callback != null) callback.onDismiss();
    }
}
