/*
 * Maps the snake_case keys of a token response onto mutable nullable properties, and each one
 * stays null when its key is missing.
 */
package com.zalrilia.routeplanner.data.entity.network.response.auth

import com.google.gson.annotations.SerializedName

data class AuthCredentialsResponse(
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("expires_in") var expiresIn: Int? = null,
    @SerializedName("access_token") var accessToken: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null
)
