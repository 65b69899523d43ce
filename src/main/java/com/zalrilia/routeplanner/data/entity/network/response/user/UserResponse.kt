package com.zalrilia.routeplanner.data.entity.network.response.user

import com.google.gson.annotations.SerializedName
import com.zalrilia.routeplanner.data.entity.network.response.payment.PaymentPackageResponse
import com.zalrilia.routeplanner.data.entity.network.response.setting.UserSettingsResponse

/**
 * The user from /api/users/me and the user PATCH calls, with its settings and payment package.
 */
data class UserResponse(
    @SerializedName("@id")
    val _id: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("role")
    val role: String,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("settings")
    val settings: UserSettingsResponse,
    @SerializedName("paymentPackage")
    val paymentPackage: PaymentPackageResponse
)
