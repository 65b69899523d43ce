/*
 * Wraps a Unit-returning function as a zero-argument Kotlin lambda, so it can be handed to the
 * notification permission request as its denial callback.
 */
package app.ui.base;

import kotlin.Unit;

public final class NotificationDismissListener$Denied extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<Unit> onDenied;

    @Override
    public Object invoke() {
        onDenied.invoke();
        return Unit.INSTANCE;
    }

    public NotificationDismissListener$Denied(kotlin.jvm.functions.Function0<Unit> onDenied) {
        super(0);
        this.onDenied = onDenied;
    }
}
