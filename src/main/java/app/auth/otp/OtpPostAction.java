package app.auth.otp;

import app.binding.ToolbarOtpBinding;
import app.tasks.FragmentRunnable;
import ck.q_2;
import nk.a_2;
import ok.i_2;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import java.util.Objects;

public final class OtpPostAction extends i_2 implements a_2 {

    public final OTPCodeFragment fragment;

    @Override
    public Object invoke() {
        BaseFragment baseFragment = fragment;
        // Throws if the fragment's binding has already been cleared.
        ToolbarOtpBinding binding = (ToolbarOtpBinding) Objects.requireNonNull(baseFragment.binding);
        // Queues the same task that OtpDismissListener posts after the wrong-code error closes.
        binding.otpView.post(new FragmentRunnable(baseFragment, 12));
        return q_2.a;
    }

    public OtpPostAction(OTPCodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
