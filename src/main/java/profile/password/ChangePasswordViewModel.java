/*
 * Holds the change-password form state: two ValidatedField holders, both starting with a null
 * value and EmptyPassword. It also holds two boolean LiveData flags derived from them. The text
 * watchers update a field and then call updateValidity and updateNonEmpty, which recompute the
 * flags from both fields.
 */
package profile.password;

import android.text.Editable;

import app.route.viewmodel.BaseViewModel;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import app.events.SingleEventLiveData;
import garvefen.ValidatedField;

public final class ChangePasswordViewModel extends BaseViewModel {

    public final user.ChangePasswordViewModel changePasswordUseCase;
    public IUser user;
    public final ValidatedField<Editable> newPasswordState;
    public final ValidatedField<Editable> confirmPasswordState;
    /** Whether both password fields hold text; the save button shows while it does. */
    public final SingleEventLiveData<Boolean> isLoadingRoute = new SingleEventLiveData<>();
    public final androidx.lifecycle.LiveData<Boolean> isLoadingRouteLive = isLoadingRoute;

    public void updateValidity() {
        // isSharing comes from BaseViewModel. It becomes true only when both fields are
        // ValidPassword, so one empty field makes it false.
        androidx.lifecycle.MutableLiveData<Boolean> validityState = this.isSharing;
        UIErrorType newPasswordValidation = this.newPasswordState.validation;
        UIErrorType validType = UIErrorType.ValidPassword;
        validityState.setValue(newPasswordValidation == validType && this.confirmPasswordState.validation == validType);
    }

    public void updateNonEmpty() {
        SingleEventLiveData<Boolean> nonEmptyState = this.isLoadingRoute;
        CharSequence newPassword = this.newPasswordState.value;
        boolean nonEmpty = false;
        // A null value counts as empty, as at construction. For example, text in the new field
        // with an empty confirmation yields false.
        if (newPassword != null && newPassword.length() != 0) {
            CharSequence confirmPassword = this.confirmPasswordState.value;
            if (confirmPassword != null && confirmPassword.length() != 0) {
                nonEmpty = true;
            }
        }
        nonEmptyState.setValue(nonEmpty);
    }

    public ChangePasswordViewModel(user.ChangePasswordViewModel changePasswordUseCase) {
        super();
        this.changePasswordUseCase = changePasswordUseCase;
        this.newPasswordState = new ValidatedField<>(null, UIErrorType.EmptyPassword);
        this.confirmPasswordState = new ValidatedField<>(null, UIErrorType.EmptyPassword);
    }
}
