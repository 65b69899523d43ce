// Stand-in for the Stripe Android SDK's com.stripe.android.model.CardParams (billing service, not served here):
// the card as the bank card screen enters it.
package com.stripe.android.model

class CardParams(
    val cardNumber: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    val name: String?
)
