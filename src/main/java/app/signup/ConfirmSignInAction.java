/*
 * A no-argument Kotlin function object that, when invoked, passes the sign-up fragment and a new
 * NavigateToSignInAction to ConfirmDialogs.confirm, so navigating to sign in goes through that
 * helper.
 */
package app.signup;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import app.support.ConfirmDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the sign in navigation through ConfirmDialogs
 */
public final class ConfirmSignInAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;

    public ConfirmSignInAction(SignUpFragment signUpFragment) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke() {
        SignUpFragment signUpFragment = this.fragment;
        ConfirmDialogs.confirm(signUpFragment, new NavigateToSignInAction(signUpFragment));
        return Unit.INSTANCE;
    }
}
