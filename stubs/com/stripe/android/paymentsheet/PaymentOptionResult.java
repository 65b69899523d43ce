// Stand-in for the Stripe Android SDK's com.stripe.android.paymentsheet.PaymentOptionResult (billing service, not
// served here): the payment option a sheet returned.
package com.stripe.android.paymentsheet;

public final class PaymentOptionResult {
}
