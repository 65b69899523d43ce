package com.zalrilia.routeplanner.data.entity.network.request.payment

import com.google.gson.annotations.SerializedName

/**
 * Starts a subscription to the price with this IRI.
 */
data class SubscriptionRequest(
    @SerializedName("pricingPlanId")
    val pricingPlanId: String
)
