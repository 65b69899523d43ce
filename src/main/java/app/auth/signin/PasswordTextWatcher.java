/*
 * Validates the password on every edit. Null or empty text is marked EmptyPassword, and any other
 * text ValidPassword. The watcher stores the text and that error type in the view model's password
 * field, emits a validation state, and then asks the view model to recheck all fields, in that
 * order.
 */
package app.auth.signin;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.auth.fragment.sign_in.SignInFragment;

import garvefen.UiState;
import garvefen.ValidatedField;

public final class PasswordTextWatcher implements TextWatcher {
    public final SignInFragment this$0;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PasswordTextWatcher(SignInFragment $receiver) {
        this.this$0 = $receiver;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        SignInViewModel viewModel = this.this$0.getViewModel();
        UIErrorType type;
        // Only emptiness is checked, so text made of a single space already counts as
        // ValidPassword.
        if (s == null || s.length() == 0) {
            type = UIErrorType.EmptyPassword;
        } else {
            type = UIErrorType.ValidPassword;
        }
        ValidatedField passwordField = viewModel.passwordField;
        passwordField.value = s;
        passwordField.updateError(type);
        // A validation state is emitted on every edit, including when the type is ValidPassword.
        viewModel.dialogEvent.setValue(new UiState.ValidationError(type));
        viewModel.onFieldsChanged();
    }
}
