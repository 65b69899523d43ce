package com.zalrilia.routeplanner.data.entity.network.response.payment

import com.google.gson.annotations.SerializedName

/**
 * The user's plan: trial, basic or pro, its status and when it runs out.
 */
data class PaymentPackageResponse(
    @SerializedName("@id")
    val _id: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("expiresAt")
    val expiresAt: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("expired")
    val expired: Boolean
)
