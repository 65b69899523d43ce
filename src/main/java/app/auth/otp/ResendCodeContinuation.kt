/*
 * Resends an OTP; failures show a dialog, success restarts the resend timer with 150.
 */
package app.auth.otp

import garvefen.UiState

suspend inline fun OTPCodeViewModel.ResendCodeContinuation(
    verificationType: String, contactValue: String?
) {
    // Any other type sends both contacts as null.
    val email = if (verificationType == "email") contactValue else null
    val phone = if (verificationType == "phone") contactValue else null
    sendOtpCode(email, phone, verificationType, {
        dialogEvents.value = UiState.Failure(it)
    }, {
        startResendCodeTimer(150L)
    })
}
