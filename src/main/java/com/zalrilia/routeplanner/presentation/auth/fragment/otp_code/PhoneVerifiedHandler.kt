/*
 * Publishes the verification outcome. The verification type picks the result key (phone_verified,
 * registration_completed or reset_password), the received string is sent under received_code
 * through parentFragmentManager, and then the screen closes.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.otp_code

import android.os.Bundle
import com.zalrilia.routeplanner.common.type.OTPVerificationType

class PhoneVerifiedHandler(private val fragment: OTPCodeFragment) : (String) -> Unit {
    override fun invoke(codeInput: String) {
        val verificationTypeKey =
            when (fragment.requireArguments()["verification_type"] as OTPVerificationType) {
                OTPVerificationType.VERIFY_PHONE -> "phone_verified"
                OTPVerificationType.COMPLETE_REGISTRATION -> "registration_completed"
                OTPVerificationType.RESET_PASSWORD -> "reset_password"
            }

        val resetPasswordBundle = Bundle().also { it.putString("received_code", codeInput) }
        fragment.parentFragmentManager.setFragmentResult(
            verificationTypeKey,
            resetPasswordBundle,
        )

        fragment.closeScreen()
    }
}
