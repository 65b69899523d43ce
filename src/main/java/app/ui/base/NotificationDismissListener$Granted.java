/*
 * Wraps a Unit-returning function as a zero-argument Kotlin lambda, so it can be handed to the
 * notification permission request as its grant callback.
 */
package app.ui.base;

import kotlin.Unit;

public final class NotificationDismissListener$Granted extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<Unit> onGranted;

    @Override
    public Object invoke() {
        onGranted.invoke();
        return Unit.INSTANCE;
    }

    public NotificationDismissListener$Granted(kotlin.jvm.functions.Function0<Unit> onGranted) {
        super(0);
        this.onGranted = onGranted;
    }
}
