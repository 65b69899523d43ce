/*
 * Submits a completed code. First it updates the state of the code view's digit boxes, then it
 * runs a SignUpInputCoroutine through the view model's executeOnUI with the code and the
 * phone_number and verification_type arguments. If either argument is missing, the cast throws.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.otp_code

import app.auth.otp.SignUpInputCoroutine
import com.zalrilia.routeplanner.common.type.OTPVerificationType

class OtpCodeValidHandler(private val fragment: OTPCodeFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        // Update the view state of every digit box
        with(fragment.binding.fOtpCodeV) {
            c?.forEach { it.setViewState(2) }
        }
        with(fragment.viewModel) {
            val phoneNumber = fragment.requireArguments()["phone_number"] as String
            val verificationType = fragment.requireArguments()["verification_type"] as OTPVerificationType
            executeOnUI(
                SignUpInputCoroutine(
                    verificationType,
                    this,
                    code,
                    phoneNumber,
                    null,
                ),
            )
        }
    }
}
