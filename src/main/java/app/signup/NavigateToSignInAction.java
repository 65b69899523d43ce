/*
 * A no-argument Kotlin function that navigates from the sign-up fragment to a newly created
 * SignInFragment through the base navigation call.
 */
package app.signup;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Navigates to the sign in screen
 */
public final class NavigateToSignInAction extends Lambda implements Function0 {
    public final SignUpFragment fragment;

    public NavigateToSignInAction(SignUpFragment signUpFragment) {
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke() {
        // The sign-up fragment is used through its BaseNavigationFragment type, which supplies
        // navigateTo.
        BaseNavigationFragment baseNavigationFragment = this.fragment;
        // A new SignInFragment is built on every invocation; none is reused.
        SignInFragment signInFragment = new SignInFragment();
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        // The false flag is passed unchanged to navigateTo.
        baseNavigationFragment.navigateTo(signInFragment, false);
        return Unit.INSTANCE;
    }
}
