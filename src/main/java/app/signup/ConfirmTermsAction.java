/*
 * A no-argument Kotlin function object that, when invoked, passes the sign-up fragment and a new
 * ShowTermsAction to ConfirmDialogs.confirm, so showing the terms goes through that helper.
 */
package app.signup;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import app.support.ConfirmDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the terms of use action through ConfirmDialogs
 */
public final class ConfirmTermsAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;

    public ConfirmTermsAction(SignUpFragment signUpFragment) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke() {
        SignUpFragment signUpFragment = this.fragment;
        ConfirmDialogs.confirm(signUpFragment, new ShowTermsAction(signUpFragment));
        return Unit.INSTANCE;
    }
}
