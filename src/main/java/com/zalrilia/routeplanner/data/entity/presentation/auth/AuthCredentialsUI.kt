/*
 * Holds nullable token fields as private constructor properties and exposes them only through the
 * IAuthCredentials getters, each returning its field unchanged.
 */
package com.zalrilia.routeplanner.data.entity.presentation.auth

data class AuthCredentialsUI(
    private val tokenType: String?,
    private val expiresIn: Int?,
    private val accessToken: String?,
    private val refreshToken: String?
) : IAuthCredentials {
    override fun getTokenType(): String? = tokenType
    override fun getExpiresIn(): Int? = expiresIn
    override fun getAccessToken(): String? = accessToken
    override fun getRefreshToken(): String? = refreshToken
}
