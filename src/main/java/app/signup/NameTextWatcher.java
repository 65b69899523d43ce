/*
 * Reacts only after the name text changes. It marks the field ValidName when non-empty and
 * EmptyName otherwise, stores both in nameState, emits a validation event and recomputes the
 * submit state.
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
 * Handles input from "name" field
 */
public final class NameTextWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public NameTextWatcher(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        SignUpViewModel viewModel = this.fragment.getViewModel();
        SignUpFragment signUpFragment = this.fragment;
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        Objects.requireNonNull(viewModel);
        // Any non-empty text counts as valid; a single space has length 1 and so gives ValidName.
        UIErrorType type = (editable != null && editable.length() != 0) ? UIErrorType.ValidName : UIErrorType.EmptyName;

        // Field state is updated before updateSubmitState reads it.
        ValidatedField<Editable> pair = viewModel.nameState;
        pair.value = editable;
        pair.setValidation(type);

        // Sent for valid and empty results alike.
        viewModel.dialogEvents.setValue(new UiState.ValidationError(type));
        viewModel.updateSubmitState();
    }
}
