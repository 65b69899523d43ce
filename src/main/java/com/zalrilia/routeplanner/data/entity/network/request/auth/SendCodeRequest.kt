/*
 * Gson request body that asks for a code by email or phone. otpType defaults to "email", and null
 * fields are left out.
 */
package com.zalrilia.routeplanner.data.entity.network.request.auth

import com.google.gson.annotations.SerializedName

data class SendCodeRequest(
  @SerializedName("email") val email: String? = null,
  @SerializedName("phone") val phone: String? = null,
  @SerializedName("otpType") val otpType: String? = "email"
)
