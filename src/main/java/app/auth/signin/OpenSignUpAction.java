/*
 * Navigates from the captured sign-in fragment to a sign-up fragment when called with no
 * arguments. invoke forwards to invoke2 and returns Unit.
 */
package app.auth.signin;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;
import com.zalrilia.routeplanner.presentation.base.fragment.BaseNavigationFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSignUpAction extends Lambda<Unit> implements Function0<Unit> {
    public final SignInFragment $signInFragment;

    public OpenSignUpAction(SignInFragment signInFragment) {
        super(0);
        this.$signInFragment = signInFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        BaseNavigationFragment fragment = this.$signInFragment;
        // Every call builds a new SignUpFragment, so nothing carries over from an earlier opening
        // of the sign-up screen.
        fragment.navigateTo(new SignUpFragment(), false);
    }
}
