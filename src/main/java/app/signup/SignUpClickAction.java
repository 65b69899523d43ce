/*
 * A no-argument Kotlin function, typed to return Unit, that starts SignUpCoroutine for the
 * fragment's view model through executeOnUI.
 */
package app.signup;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the sign up coroutine in the view model
 */
public final class SignUpClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final SignUpFragment fragment;

    public SignUpClickAction(SignUpFragment signUpFragment) {
        super(0);
        this.fragment = signUpFragment;
    }

    @Override
    public Unit invoke() {
        SignUpFragment signUpFragment = this.fragment;
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        SignUpViewModel viewModel = signUpFragment.getViewModel();
        // Throws NullPointerException before launching if the fragment returns no view model.
        Objects.requireNonNull(viewModel);
        // Every click launches a new coroutine; nothing here prevents overlapping launches.
        viewModel.executeOnUI(new SignUpCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
