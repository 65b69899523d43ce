/*
 * Gson request body that checks a code sent by email or phone. otpType defaults to "email".
 */
package com.zalrilia.routeplanner.data.entity.network.request.auth

import com.google.gson.annotations.SerializedName

data class CodeCheckRequest(
  @SerializedName("code") val code: String,
  @SerializedName("email") val email: String? = null,
  @SerializedName("phone") val phone: String? = null,
  @SerializedName("otpType") val otpType: String? = "email"
)
