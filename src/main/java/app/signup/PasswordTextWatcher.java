/*
 * Reacts only after the password text changes. It marks the field ValidPassword when non-empty and
 * EmptyPassword otherwise, stores both in passwordState, emits a validation event and recomputes
 * the submit state.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import java.util.Objects;

import garvefen.UiState;
import garvefen.ValidatedField;

/**
 * Handles input from "password" field
 */
public final class PasswordTextWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public PasswordTextWatcher(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence obj, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        SignUpViewModel viewModel = this.fragment.getViewModel();
        SignUpFragment signUpFragment = this.fragment;
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        Objects.requireNonNull(viewModel);

        // There is no length or content rule; a one-character password gives ValidPassword.
        UIErrorType type = (editable != null && editable.length() != 0) ? UIErrorType.ValidPassword : UIErrorType.EmptyPassword;

        // Field state is updated before updateSubmitState reads it.
        ValidatedField<Editable> pair = viewModel.passwordState;
        pair.value = editable;
        pair.setValidation(type);

        // Sent for valid and empty results alike.
        viewModel.dialogEvents.setValue(new UiState.ValidationError(type));
        viewModel.updateSubmitState();
    }
}
