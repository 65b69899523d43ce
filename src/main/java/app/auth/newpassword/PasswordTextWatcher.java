/*
 * Watches the password input of NewPasswordFragment. After each edit it classifies the text as
 * empty or valid and stores the text and result in the view model's passwordState. It then
 * publishes a validation UI state and a boolean password-valid flag.
 */
package app.auth.newpassword;

import android.text.Editable;
import android.text.TextWatcher;

import garvefen.UiState;
import garvefen.ValidatedField;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.auth.fragment.new_password.NewPasswordFragment;

public final class PasswordTextWatcher implements TextWatcher {

    public final NewPasswordFragment fragment;

    public PasswordTextWatcher(NewPasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged does any work; the two earlier callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Validates the entered password and publishes the result to the view model.
    @Override
    public void afterTextChanged(Editable editable) {
        NewPasswordViewModel viewModel = this.fragment.getViewModel();
        UIErrorType type;
        // Null and zero-length text both map to EmptyPassword; any other text, even a single
        // space, counts as ValidPassword.
        if (editable == null || editable.length() == 0) {
            type = UIErrorType.EmptyPassword;
        } else {
            type = UIErrorType.ValidPassword;
        }
        ValidatedField<Editable> passwordState = viewModel.passwordState;
        passwordState.value = editable;
        passwordState.updateError(type);
        viewModel.uiStateLiveData.setValue(new UiState.ValidationError(type));
        // The flag is read back from passwordState.validation after updateError rather than from
        // type, so it reflects what the field stored.
        viewModel.isPasswordValidLiveData.setValue(viewModel.passwordState.validation == UIErrorType.ValidPassword);
    }
}
