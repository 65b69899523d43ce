/*
 * A no-argument Kotlin function object that, when invoked, hands the sign-up fragment and a new
 * ShowPrivacyAction to ConfirmDialogs.confirm, so the privacy policy step goes through that helper
 * instead of running directly.
 */
package app.signup;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import app.support.ConfirmDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the privacy policy action through ConfirmDialogs
 */
public final class ConfirmPrivacyAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;

    public ConfirmPrivacyAction(SignUpFragment signUpFragment) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke() {
        SignUpFragment signUpFragment = this.fragment;
        ConfirmDialogs.confirm(signUpFragment, new ShowPrivacyAction(signUpFragment));
        return Unit.INSTANCE;
    }
}
