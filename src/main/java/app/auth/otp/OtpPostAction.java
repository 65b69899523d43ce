/*
 * A no-argument Kotlin function that posts to the OTP view the same fragment task that
 * OtpDismissListener posts on dismiss, and returns Unit.
 */
package app.auth.otp;

import app.binding.ToolbarOtpBinding;
import app.tasks.FragmentRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseFragment;

import java.util.Objects;

public final class OtpPostAction extends Lambda<Unit> implements Function0<Unit> {

    public final OTPCodeFragment fragment;

    @Override
    public Unit invoke() {
        BaseFragment baseFragment = fragment;
        ToolbarOtpBinding binding = (ToolbarOtpBinding) Objects.requireNonNull(baseFragment.viewBinding);
        // Posting defers the task to the UI thread queue. The binding must be non-null when invoke
        // runs, or requireNonNull throws.
        binding.otpView.post(new FragmentRunnable(baseFragment, 12));
        return Unit.INSTANCE;
    }

    public OtpPostAction(OTPCodeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
