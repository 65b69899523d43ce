// Stand-in for the listener of the OTP entry library (in.aabhasjindal:otptextview, not served here), under the
// name and with the callbacks the project's code uses; in.aabhasjindal.otptextview.OtpTextView calls it.
package otpview;

public interface OtpListener {
    /** All digits are entered. */
    void onOtpComplete(String otp);

    /** Some, but not all, digits are entered. */
    void onOtpIncomplete(String otp);

    /** The last digit was removed. */
    void onOtpCleared();
}
