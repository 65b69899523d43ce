/*
 * Validates the reset-password email as the user types. After each change it classifies the text,
 * stores the text and its result in the view model's email field, publishes a validation-error UI
 * state, and recomputes whether submit is enabled.
 */
package app.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;

import garvefen.UiState;
import garvefen.ValidatedField;
import app.validation.EmailValidator;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.auth.fragment.reset_password.ResetPasswordFragment;

import java.util.Objects;

public final class EmailTextWatcher implements TextWatcher {

    public final ResetPasswordFragment fragment;

    public EmailTextWatcher(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ResetPasswordFragment this$0 = fragment;
        int i = ResetPasswordFragment.DEFAULT_ARG;
        ResetPasswordViewModel viewModel = this$0.getViewModel();
        Objects.requireNonNull(viewModel);
        // Null or empty text yields EmptyEmail without calling the validator; otherwise the
        // validator chooses between InvalidEmail and ValidEmail.
        UIErrorType type = (editable == null || editable.length() == 0) ? UIErrorType.EmptyEmail : !EmailValidator.isValid(editable) ? UIErrorType.InvalidEmail : UIErrorType.ValidEmail;
        ValidatedField<Editable> emailValidation = viewModel.emailValidation;
        emailValidation.value = editable;
        emailValidation.updateValidation(type);
        viewModel.uiState.setValue(new UiState.ValidationError(type));
        // This runs last so the submit check reads the email field that was just updated.
        viewModel.updateSubmitEnabled();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
