/*
 * A two-argument Kotlin function that takes two Editables and launches SignUpInputCoroutine
 * through the view model's executeOnUI.
 */
package app.signup;

import android.text.Editable;

import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the two changed input fields to the view model
 */
public final class CredentialsChangedAction extends Lambda implements Function2 {
    public final SignUpFragment fragment;

    public CredentialsChangedAction(SignUpFragment signUpFragment) {
        super(2);
        this.fragment = signUpFragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments must be Editable; any other type throws ClassCastException here.
        Editable editable = (Editable) p1;
        Editable editable2 = (Editable) p2;
        SignUpViewModel viewModel = this.fragment.getViewModel();
        SignUpFragment signUpFragment = this.fragment;
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        // Fails fast with NullPointerException if the fragment has no view model, before any
        // coroutine starts.
        Objects.requireNonNull(viewModel);
        // The second argument is passed to the coroutine before the first, so keep this order if
        // the signature changes.
        viewModel.executeOnUI(new SignUpInputCoroutine(editable2, editable, viewModel, null));
        return Unit.INSTANCE;
    }
}
