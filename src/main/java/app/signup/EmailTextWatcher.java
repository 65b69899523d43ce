/*
 * Reacts only after the email text changes. It classifies the field as empty, valid or invalid,
 * stores the text and result in the view model's emailState, and emits a validation event. It then
 * recomputes whether submit is enabled.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_up.SignUpFragment;

import app.validation.EmailValidator;

import java.util.Objects;

import garvefen.UiState;
import garvefen.ValidatedField;

/**
 * Handles input from "email" field
 */
public final class EmailTextWatcher implements TextWatcher {
    public final SignUpFragment fragment;

    public EmailTextWatcher(SignUpFragment signUpFragment) {
        this.fragment = signUpFragment;
    }

    /**
     * The before and during callbacks are intentionally empty; all work happens in
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        SignUpViewModel viewModel = this.fragment.getViewModel();
        SignUpFragment signUpFragment = this.fragment;
        int i = SignUpFragment.SIGN_IN_SCREEN_ID;
        Objects.requireNonNull(viewModel);
        UIErrorType type;
        // Null or zero-length text gives EmptyEmail without calling the validator; only non-empty
        // text reaches EmailValidator.
        if (!(editable == null || editable.length() == 0)) {
            if (EmailValidator.isValid(editable)) {
                type = UIErrorType.ValidEmail;
            } else {
                type = UIErrorType.InvalidEmail;
            }
        } else {
            type = UIErrorType.EmptyEmail;
        }

        // The value and validation are stored before updateSubmitState so the recomputation sees
        // this edit.
        ValidatedField<Editable> pair = viewModel.emailState;
        pair.value = editable;
        pair.setValidation(type);

        // An event is sent for every outcome, including ValidEmail, so observers also learn when
        // an error clears.
        viewModel.dialogEvents.setValue(new UiState.ValidationError(type));
        viewModel.updateSubmitState();
    }
}
