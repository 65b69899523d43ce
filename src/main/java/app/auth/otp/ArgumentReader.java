/*
 * Fetches a value by key from an OTP fragment's arguments, and throws NullPointerException with
 * the given message when the value is missing or null.
 */
package app.auth.otp;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;

import java.util.Objects;

public final class ArgumentReader {

    public static Object requireArgument(OTPCodeFragment $this, String key, String msg) {
        Object value = $this.requireArguments().get(key);
        return Objects.requireNonNull(value, msg);
    }

}
