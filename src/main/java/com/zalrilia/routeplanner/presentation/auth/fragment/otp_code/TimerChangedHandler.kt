/*
 * Renders each countdown tick from a pair of minutes and seconds, padding single-digit values with
 * a zero, so (1, 5) fills the template with "01" and "05". Every tick also disables the resend
 * link.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.otp_code

import com.zalrilia.routeplanner.R

class TimerChangedHandler(private val fragment: OTPCodeFragment) :
    (Pair<Long, Long>) -> Unit {
    override fun invoke(timer: Pair<Long, Long>) {
        val minutes = timer.first
        val seconds = timer.second
        val resendText = fragment.getString(
            R.string.resend_code_template,
            if (minutes.toString().count() == 1) "0$minutes" else "$minutes",
            if (seconds.toString().count() == 1) "0$seconds" else "$seconds",
        )
        fragment.binding.fOtpResendCodeTv.apply {
            text = resendText
            isEnabled = false
        }
    }
}
