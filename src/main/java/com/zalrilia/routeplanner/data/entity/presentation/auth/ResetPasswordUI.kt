/*
 * Carries a reset code and new password; phone and email default to null, otpType to "email".
 */
package com.zalrilia.routeplanner.data.entity.presentation.auth

data class ResetPasswordUI(
    val code: String,
    val phone: String? = null,
    val email: String? = null,
    val otpType: String? = "email",
    val plainPassword: String
)
