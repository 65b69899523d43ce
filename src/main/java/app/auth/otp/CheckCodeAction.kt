/*
 * Checks an entered one-time code: when online and exactly six digits are entered, it splits the
 * fragment's target argument into phone or email, shows progress and launches CheckCodeCoroutine;
 * when offline, it asks the host, if any, for a connection error dialog.
 */
package app.auth.otp

import app.binding.ToolbarOtpBinding
import app.common.AppUtils
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment

class CheckCodeAction(
    val fragment: OTPCodeFragment,
    val binding: ToolbarOtpBinding
) : () -> Unit {
    override fun invoke() {
        val isNetworkConnected = AppUtils.isNetworkConnected(fragment.requireContext())

        if (isNetworkConnected) {
            // Only a complete six-digit code is sent for checking
            binding.otpView.otp?.takeIf { it.length == 6 }?.let { otp ->
                val otpType = fragment.requireArguments().get("otp_type") as String
                val value = fragment.requireArguments().get("phone_number") as String
                // Any otp_type other than "email" counts as phone; e.g. "email" gives email=value,
                // phone=null, type "email", while any other value gives phone=value, email=null,
                // type "phone".
                val email = if (otpType == "email") value else null
                val phone = if (otpType == "email") null else value
                val type = if (otpType == "email") "email" else "phone"

                val viewModel = fragment.getViewModel()
                viewModel.showProgress(viewModel)
                viewModel.launchRequest(CheckCodeCoroutine(viewModel, otp, phone, email, type))
            }
        } else fragment.host?.showConnectionErrorDialog(null)
    }
}
