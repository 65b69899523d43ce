/*
 * TextWatcher for the new password field. After each edit it writes the Editable and an
 * EmptyPassword or ValidPassword result into newPasswordState and emits that result through
 * dialogEvents. It then has the view model recompute its validity and non-empty flags.
 */
package profile.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.presentation.profile.fragment.change_password.ChangePasswordFragment;

import garvefen.ValidatedField;
import garvefen.UiState;

public final class NewPasswordWatcher implements TextWatcher {
    public final ChangePasswordFragment fragment;


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ChangePasswordFragment fragment = this.fragment;
        int fragmentId = ChangePasswordFragment.INITIAL_STATE;
        ChangePasswordViewModel viewModel = fragment.getViewModel();
        UIErrorType validation;
        // A null Editable counts as empty and yields EmptyPassword.
        if (s != null && s.length() != 0) {
            validation = UIErrorType.ValidPassword;
        } else {
            validation = UIErrorType.EmptyPassword;
        }

        ValidatedField<Editable> state = viewModel.newPasswordState;
        // The field is written before updateValidity and updateNonEmpty run, since both read
        // newPasswordState.
        state.value = s;
        state.setValidation(validation);
        viewModel.dialogEvents.setValue(new UiState.ValidationError(validation));
        viewModel.updateValidity();
        viewModel.updateNonEmpty();
    }

    public NewPasswordWatcher(ChangePasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
