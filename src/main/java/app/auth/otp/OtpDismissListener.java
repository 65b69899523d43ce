/*
 * Reacts when the OTP error message closes. On dismiss it posts a fragment task to the OTP input
 * view, while cancel and retry do nothing.
 */
package app.auth.otp;

import app.binding.ToolbarOtpBinding;
import app.tasks.FragmentRunnable;
import app.ui.callback.DialogListener;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import java.util.Objects;

public final class OtpDismissListener implements DialogListener {

    public final OTPCodeFragment fragment;

    @Override
    public void onDismiss() {
        BaseFragment baseFragment = fragment;
        ToolbarOtpBinding binding = (ToolbarOtpBinding) Objects.requireNonNull(baseFragment.viewBinding);
        // View.post queues the task on the UI thread instead of running it inside the dismiss
        // callback. The requireNonNull above throws a NullPointerException if the binding is null.
        binding.otpView.post(new FragmentRunnable(baseFragment, 12));
    }

    public OtpDismissListener(OTPCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRetry() {
    }

}
