/*
 * Gson request body that sets plainPassword using a code. A null email or phone is left out of the
 * JSON by Gson's default settings.
 */
package com.zalrilia.routeplanner.data.entity.network.request.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
  @SerializedName("code") val code: String,
  @SerializedName("email") val email: String? = null,
  @SerializedName("phone") val phone: String? = null,
  @SerializedName("otpType") val otpType: String? = "email",
  @SerializedName("plainPassword") val plainPassword: String
)
