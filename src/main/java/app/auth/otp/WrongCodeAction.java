/*
 * A no-argument Kotlin function that shows the wrong-code error on the OTP screen. Through
 * OtpDismissListener, it posts the fragment task to the OTP view once that message is dismissed.
 */
package app.auth.otp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;

public final class WrongCodeAction extends Lambda implements Function0 {

    public final OTPCodeFragment fragment;

    @Override
    public Object invoke() {
        // Each invoke makes a new listener bound to this fragment, so no listener state carries
        // over between errors.
        OtpDismissListener listener = new OtpDismissListener(fragment);
        fragment.showErrorMessage(R.string.message_wrong_code_entered, listener);
        return Unit.INSTANCE;
    }

    public WrongCodeAction(OTPCodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
