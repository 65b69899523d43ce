/*
 * Holds the reset-password use case and the password field state for the new password screen, on
 * top of the shared auth view model base. PasswordTextWatcher writes into passwordState on every
 * edit.
 */
package app.auth.newpassword;

import android.text.Editable;

import app.auth.usecase.ResetPasswordUseCase;
import garvefen.ValidatedField;

import auth.base.BaseAuthViewModel;

import com.zalrilia.routeplanner.common.type.UIErrorType;

public final class NewPasswordViewModel extends BaseAuthViewModel {

    public final ResetPasswordUseCase resetPasswordUseCase;
    public final ValidatedField<Editable> passwordState;

    public NewPasswordViewModel(ResetPasswordUseCase resetPasswordUseCase) {
        super(null, null, 3);
        this.resetPasswordUseCase = resetPasswordUseCase;
        // The field starts with no value and with EmptyPassword, the same type the watcher sets
        // for empty input.
        this.passwordState = new ValidatedField<>(null, UIErrorType.EmptyPassword);
    }
}
