/*
 * Dialog button handler whose action is chosen by the variant number fixed at construction, with
 * target cast to whatever type that variant needs.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.stripe.android.view.PaymentAuthWebChromeClient;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object target;

    public ClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface it, int which) {
        switch (variant) {
            // Variant 0 treats target as a no-argument function and calls it; a null target throws
            // from checkNotNullParameter before anything runs.
            case 0: {
                kotlin.jvm.functions.Function0 onNegative = (kotlin.jvm.functions.Function0) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNegative, "$onNegative");
                onNegative.invoke();
                return;
            }
            // Every other variant hands target as a JsResult, with the dialog and the pressed
            // button, to PaymentAuthWebChromeClient.b.
            default:
                PaymentAuthWebChromeClient.b((JsResult) target, it, which);
                return;
        }
    }
}
