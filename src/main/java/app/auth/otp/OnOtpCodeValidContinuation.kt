/*
 * Runs once an OTP code counts as valid, branching on the verification type. Registration and
 * phone checks verify phone and code through verifyPhoneUseCase under a progress indicator.
 * Password reset posts the code to mutableError at once, and other types do nothing.
 */
package app.auth.otp

import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import garvefen.UiState
import app.auth.usecase.verify
import com.zalrilia.routeplanner.common.type.DialogEventType
import com.zalrilia.routeplanner.common.type.OTPVerificationType

suspend inline fun OTPCodeViewModel.OnOtpCodeValidContinuation(
    verificationType: OTPVerificationType, otpCode: String, phone: String
) {
    when (verificationType) {
        OTPVerificationType.COMPLETE_REGISTRATION, OTPVerificationType.VERIFY_PHONE -> {
            executeWithProgress {
                // The use case reads phone and code as fields, so both must be set before verify()
                // runs.
                verifyPhoneUseCase.phone = phone
                verifyPhoneUseCase.code = otpCode
                when (executePendingNoProgress { verifyPhoneUseCase.verify() }) {
                    is Success -> {
                        hideProgressBar()
                        mutableError.value = otpCode
                    }
                    is Failure -> {
                        hideProgressBar()
                        // A Failure result shows the invalid-code dialog.
                        dialogEvents.value = UiState.ShowDialog(DialogEventType.OTPCodeInvalid)
                    }
                    else -> Unit
                }
            }
        }
        OTPVerificationType.RESET_PASSWORD -> {
            mutableError.value = otpCode
        }
        else -> Unit
    }
}
