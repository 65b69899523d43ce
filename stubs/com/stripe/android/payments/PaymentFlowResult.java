// Stand-in for the Stripe Android SDK's com.stripe.android.payments.PaymentFlowResult (billing service, not served
// here): the result a payment authentication screen returns.
package com.stripe.android.payments;

public final class PaymentFlowResult {
    private PaymentFlowResult() {
    }

    public static final class Unvalidated {
    }
}
