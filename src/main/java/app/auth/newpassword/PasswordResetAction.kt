/*
 * Handles the new-password button. It builds the reset request from the fragment's arguments and
 * the typed password, then runs the reset use case. On success it shows a message with a button
 * back to sign-in; on failure it shows the error.
 */
package app.auth.newpassword

import app.data.resource.Resource.Failure
import app.data.resource.Resource.Success
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.data.entity.presentation.auth.ResetPasswordUI
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment

/**
 * The new-password button (DispatchingClickListener kind 0): sets the typed password with the code
 * the OTP screen accepted (PATCH /api/users/password-resetting), then offers the way back to sign-in.
 */
class PasswordResetAction(private val fragment: NewPasswordFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getViewModel()
        val arguments = fragment.requireArguments()
        val recipient = arguments.getString("phone_number")
        val otpType = arguments.getString("otp_type")
        // The request is stored on the use case before execute runs, because execute reads it from
        // there. Missing "otp_code_key" makes the !! throw before anything is sent.
        viewModel.resetPasswordUseCase.data = ResetPasswordUI(
            code = arguments.getString("otp_code_key")!!,
            phone = if (otpType == "email") null else recipient,
            email = if (otpType == "email") recipient else null,
            otpType = otpType,
            plainPassword = viewModel.passwordState.value.toString()
        )
        // The Success and Failure results are handled only inside this block. The when expression
        // does not handle any other result.
        viewModel.executeOnUI {
            when (val result = viewModel.executePending { viewModel.resetPasswordUseCase.execute() }) {
                is Success -> fragment.showMessageWithAction(
                    R.string.message_password_successfully_changed, R.string.btn_go_to_login_page, AuthNavigationCallback(fragment)
                )
                is Failure -> viewModel.showError(result)
            }
        }
    }
}
