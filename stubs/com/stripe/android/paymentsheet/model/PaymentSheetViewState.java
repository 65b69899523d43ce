// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.model.PaymentSheetViewState (billing service,
// not served here): whether the sheet is processing a payment.
package com.stripe.android.paymentsheet.model;

public final class PaymentSheetViewState {
    public final boolean processing;

    public PaymentSheetViewState(boolean processing) {
        this.processing = processing;
    }
}
