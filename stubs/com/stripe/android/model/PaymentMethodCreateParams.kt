// Stand-in for the Stripe Android SDK's com.stripe.android.model.PaymentMethodCreateParams (billing service, not
// served here): a card payment method to create.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val card: CardParams) {
    companion object {
        @JvmStatic
        fun createCard(cardParams: CardParams): PaymentMethodCreateParams = PaymentMethodCreateParams(cardParams)
    }
}
