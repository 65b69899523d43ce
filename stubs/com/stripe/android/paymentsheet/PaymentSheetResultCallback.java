// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.PaymentSheetResultCallback (billing service,
// not served here).
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
