package app.auth.otp

import com.zalrilia.routeplanner.common.type.OTPVerificationType
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment
import kotlin.coroutines.Continuation

/** The OTP screen's view model, by the name the screen imports it under. */
typealias OtpCodeViewModel = OTPCodeViewModel

/** The OTP screen's view model, as its click handlers ask for it. */
fun OTPCodeFragment.getViewModel(): OTPCodeViewModel = viewModel

/** A valid code from the OTP view: verify it for its verification type (started by OtpCodeValidHandler). */
class SignUpInputCoroutine(
    private val verificationType: OTPVerificationType,
    private val viewModel: OTPCodeViewModel,
    private val code: String,
    private val phone: String,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.OnOtpCodeValidContinuation(verificationType, code, phone)
}

/** The resend button: sends a new code to the email or phone the screen was opened for. */
class ResendCodeCoroutine(
    private val otpType: String,
    private val phoneNumber: String?,
    private val viewModel: OTPCodeViewModel
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.ResendCodeContinuation(otpType, phoneNumber)
}
