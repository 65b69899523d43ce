/*
 * Dialog dismiss handler whose action is chosen by the variant number: variants 0 and 1 notify an
 * input-dialog listener, and every other value runs a stored function.
 */
package app.ui.base;

import android.content.DialogInterface;

import app.ui.callback.InputDialogListener;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Object target;

    public DismissListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        switch (variant) {
            case 0:
            // Both variants share one path, and a null listener makes the dismiss a no-op.
            case 1: {
                InputDialogListener listener = (InputDialogListener) target;
                if (listener != null) {
                    listener.onDismiss();
                }
                return;
            }
            // Here target must be a non-null function, or checkNotNullParameter throws.
            default: {
                kotlin.jvm.functions.Function0 onNegative = (kotlin.jvm.functions.Function0) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNegative, "$onNegative");
                onNegative.invoke();
                return;
            }
        }
    }
}
