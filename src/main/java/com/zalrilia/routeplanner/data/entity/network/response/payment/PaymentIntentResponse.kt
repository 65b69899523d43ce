package com.zalrilia.routeplanner.data.entity.network.response.payment

import com.google.gson.annotations.SerializedName

/**
 * A new subscription's payment intent: the client secret to confirm and the amount in cents.
 */
data class PaymentIntentResponse(
    @SerializedName("client_secret")
    val clientSecret: String?,
    @SerializedName("amount")
    val amount: Long
)
