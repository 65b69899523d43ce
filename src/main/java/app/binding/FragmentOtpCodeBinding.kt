package app.binding

/** The OTP screen's binding (fragment_otp_code), by the name OTPCodeFragment gives it. */
typealias FragmentOtpCodeBinding = ToolbarOtpBinding
