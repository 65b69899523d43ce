package duplicateroute;

import androidx.fragment.app.DialogFragment;

/**
 * Run once the route copy is made: closes the duplicate-route dialog.
 */
public final class DuplicateRouteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DialogFragment dialog;

    public DuplicateRouteCallback(DialogFragment dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
