// Stand-in for the Stripe Android SDK's com.stripe.android.model.ConfirmPaymentIntentParams (billing service, not
// served here): what PaymentLauncher.confirm is asked to confirm.
package com.stripe.android.model

class ConfirmPaymentIntentParams private constructor(
    val paymentMethodCreateParams: PaymentMethodCreateParams,
    val clientSecret: String
) {
    companion object {
        @JvmStatic
        fun createWithPaymentMethodCreateParams(
            paymentMethodCreateParams: PaymentMethodCreateParams,
            clientSecret: String
        ): ConfirmPaymentIntentParams = ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret)
    }
}
