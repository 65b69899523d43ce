/*
 * Gson request body that pairs a phone number with a code, both required.
 */
package com.zalrilia.routeplanner.data.entity.network.request.auth

import com.google.gson.annotations.SerializedName

data class VerifyPhoneRequest(
  @SerializedName("phone") val phone: String,
  @SerializedName("code") val code: String
)
