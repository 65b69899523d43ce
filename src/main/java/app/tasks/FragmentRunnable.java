package app.tasks;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import app.binding.ToolbarOtpBinding;

/**
 * A task posted to a fragment's view; kind picks it. Kind 12: the OTP screen puts the cursor in
 * the code boxes and opens the keyboard.
 */
public final class FragmentRunnable implements Runnable {
    public final BaseFragment fragment;
    public final int kind;

    public FragmentRunnable(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12 && fragment.viewBinding != null) {
            ((ToolbarOtpBinding) ((OTPCodeFragment) fragment).viewBinding).fOtpCodeV.requestFocusOTP();
        }
    }
}
