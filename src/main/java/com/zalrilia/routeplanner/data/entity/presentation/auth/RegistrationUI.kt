/*
 * Groups the four non-null registration inputs, with the password in plain text.
 */
package com.zalrilia.routeplanner.data.entity.presentation.auth

data class RegistrationUI(
    val name: String,
    val email: String,
    val phone: String,
    val plainPassword: String
)
