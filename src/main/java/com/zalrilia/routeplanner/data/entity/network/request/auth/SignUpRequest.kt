/*
 * Gson request body for sign-up. All four fields are required non-null strings, written under the
 * JSON names shown.
 */
package com.zalrilia.routeplanner.data.entity.network.request.auth

import com.google.gson.annotations.SerializedName

data class SignUpRequest (
  @SerializedName("name") val name: String,
  @SerializedName("email") val email: String,
  @SerializedName("phone") val phone: String,
  @SerializedName("plainPassword") val plainPassword: String
)
