// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher (billing service,
// not served here): hands a payment sheet's result to the caller's callback.
package com.stripe.android.paymentsheet;

public final class DefaultPaymentSheetLauncher {
    private DefaultPaymentSheetLauncher() {
    }

    public static void a(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }

    public static void c(PaymentSheetResultCallback callback, PaymentSheetResult result) {
        callback.onPaymentSheetResult(result);
    }
}
