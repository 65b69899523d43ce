package app.auth.otp;

import ck.q_2;
import nk.a_2;
import ok.i_2;

import com.zalrilia.routeplanner.R;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;

/**
 * Shows the wrong-code error; dismissing it runs the same posted task as OtpPostAction.
 */
public final class WrongCodeAction extends i_2 implements a_2 {

    public final OTPCodeFragment fragment;

    @Override
    public Object invoke() {
        OtpDismissListener listener = new OtpDismissListener(fragment);
        fragment.showErrorMessage(R.string.message_wrong_code_entered, listener);
        return q_2.a;
    }

    public WrongCodeAction(OTPCodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
