/*
 * A two-argument Kotlin function that ignores both arguments. It shows the account-registered
 * message with a go-to-login button wired to the fragment's navigationCallbacks.
 */
package app.signup;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Notifies user about successfully registered account
 */
public final class RegistrationSuccessAction extends Lambda implements Function2 {
    public final SignUpFragment fragment;

    public RegistrationSuccessAction(SignUpFragment signUpFragment) {
        super(2);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both strings are resource IDs; the callbacks object handles the button action.
        fragment.showMessageWithAction(com.zalrilia.routeplanner.R.string.message_account_successfully_registered, com.zalrilia.routeplanner.R.string.btn_go_to_login_page, fragment.navigationCallbacks);
        return Unit.INSTANCE;
    }
}
