/*
 * Turns a phone number emitted by the sign-up view model's messages stream into navigation to the
 * OTP code screen. Before it navigates, it registers a fragment result listener under
 * "registration_completed" so that the result of code entry comes back to the sign-up fragment.
 * The OTP fragment gets its settings as an argument bundle built here.
 */
package com.zalrilia.routeplanner.presentation.auth.fragment.sign_up;

import androidx.core.os.BundleKt;

import com.zalrilia.routeplanner.common.type.OTPVerificationType;
import com.zalrilia.routeplanner.presentation.auth.fragment.otp_code.OTPCodeFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentKt;
import app.signup.RegistrationSuccessAction;

public final class MessagesCallback extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object value) {
        String phoneNumber = (String) value;
        Intrinsics.checkNotNullParameter(phoneNumber, "p0");
        SignUpFragment fragment = (SignUpFragment) this.receiver;
        // This is registered before navigating so the listener already exists when the OTP screen
        // posts its result. Registering again under the same key replaces the earlier listener, so
        // repeated emissions do not stack listeners.
        FragmentKt.setFragmentResultListener(fragment, "registration_completed", new RegistrationSuccessAction(fragment));
        OTPVerificationType type = OTPVerificationType.COMPLETE_REGISTRATION;
        Intrinsics.checkNotNullParameter(type, "type");
        OTPCodeFragment otpFragment = new OTPCodeFragment();
        // The OTP type is fixed to "phone" and the verification type to complete registration, and
        // both resend entries are passed as null.
        otpFragment.setArguments(BundleKt.bundleOf(new Pair<>("verification_type", type), new Pair<>("otp_type", "phone"),
                new Pair<>("phone_number", phoneNumber), new Pair<>("resend_seconds", null), new Pair<>("resend_message_key", null)));
        BaseNavigationFragment.navigateTo$default(fragment, otpFragment, false, 2, null);
        return Unit.INSTANCE;
    }

    public MessagesCallback(Object fragment) {
        // Arity 1, bound to the given fragment as receiver; the name and signature strings are
        // only what this reference reports about itself.
        super(1, fragment, SignUpFragment.class, "navigateToOTPCode", "navigateToOTPCode(Ljava/lang/String;)V", 0);
    }
}
