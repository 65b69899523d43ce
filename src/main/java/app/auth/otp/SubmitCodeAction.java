/*
 * Runs the verify button's check by handing it to CheckCodeAction.
 */
package app.auth.otp;

import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;

import app.binding.ToolbarOtpBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The verify button's action (DialogClickListener kind 0): checks the entered code, as
 * CheckCodeAction does.
 */
public final class SubmitCodeAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Passed on to CheckCodeAction on every call.
     */
    public final OTPCodeFragment fragment;
    public final ToolbarOtpBinding binding;

    public SubmitCodeAction(OTPCodeFragment fragment, ToolbarOtpBinding binding) {
        // Zero is the function's arity, which matches Function0.
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke() {
        // A new CheckCodeAction is built on each press, so no state is kept between presses.
        new CheckCodeAction(fragment, binding).invoke();
        return Unit.INSTANCE;
    }
}
