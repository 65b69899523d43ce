// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.PaymentSheetResult (billing service, not
// served here): how a payment sheet ended, as the payment's own result.
package com.stripe.android.paymentsheet;

import com.stripe.android.payments.paymentlauncher.PaymentResult;

public final class PaymentSheetResult {
    public final PaymentResult paymentResult;

    public PaymentSheetResult(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
    }
}
