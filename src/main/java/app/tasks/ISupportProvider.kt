package app.tasks

/** The OTP screen's posted task, by the name OTPCodeFragment gives it. */
typealias ISupportProvider = FragmentRunnable
