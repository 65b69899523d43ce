/*
 * Shows a dialog whose message is the resend_message_key argument, with an OK button wired to
 * EmptyAction.INSTANCE and OtpPostAction passed as the negative callback.
 */
package app.auth.otp

import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment

class ResendMessageAction(val fragment: OTPCodeFragment) : () -> Unit {
    override fun invoke() {
        val resendMessage = fragment.requireArguments().get("resend_message_key") as String
        fragment.showDialog(
            messageRes = resendMessage,
            titleRes = null,
            positiveRes = fragment.getString(R.string.btn_ok),
            negativeRes = null,
            onPositive = EmptyAction.INSTANCE,
            onNegative = OtpPostAction(fragment)
        )
    }
}
