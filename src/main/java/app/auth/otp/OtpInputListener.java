/*
 * Keeps the OTP screen's confirm button in step with code entry. The button is enabled when the
 * OTP view reports a complete code and disabled when it reports an incomplete one. The cleared
 * callback leaves it unchanged.
 */
package app.auth.otp;

import app.binding.ToolbarOtpBinding;
import otpview.OtpListener;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import java.util.Objects;

public final class OtpInputListener implements OtpListener {

    public final OTPCodeFragment fragment;

    @Override
    public void onOtpComplete(String otp) {
        BaseFragment baseFragment = fragment;
        // Both callbacks read the fragment's view binding fresh each time and throw a
        // NullPointerException if it is null when the callback arrives.
        ToolbarOtpBinding binding = (ToolbarOtpBinding) Objects.requireNonNull(baseFragment.viewBinding);
        binding.confirmButton.setEnabled(true);
    }

    @Override
    public void onOtpIncomplete(String otp) {
        BaseFragment baseFragment = fragment;
        ToolbarOtpBinding binding = (ToolbarOtpBinding) Objects.requireNonNull(baseFragment.viewBinding);
        binding.confirmButton.setEnabled(false);
    }

    public OtpInputListener(OTPCodeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clearing the code does not touch the confirm button.
     */
    @Override
    public void onOtpCleared() {
    }

}
