package com.zalrilia.routeplanner.data.entity.presentation.auth

/**
 * Every field may be null; nothing here fills in a default.
 */
data class AuthCredentialsUI(
    override val tokenType: String?,
    override val expiresIn: Int?,
    override val accessToken: String?,
    override val refreshToken: String?
) : IAuthCredentials
