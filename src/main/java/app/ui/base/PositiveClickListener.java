/*
 * Dialog button handler that ignores which button was pressed and runs the stored function; a null
 * function makes the click throw from checkNotNullParameter.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 onPositive;

    public PositiveClickListener(kotlin.jvm.functions.Function0 onPositive) {
        this.onPositive = onPositive;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPositive, "$onPositive");
        onPositive.invoke();
    }
}
