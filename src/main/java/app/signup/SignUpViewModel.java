/*
 * Holds the four sign-up fields as ValidatedField pairs of value and status. Each starts with a
 * null value and an Empty status, so submit begins disabled. The text watchers write the fields
 * and then call updateSubmitState. messageEvents and webViewType are single-event channels, and
 * messages exposes the first as read-only LiveData.
 */
package app.signup;

import android.text.Editable;

import androidx.lifecycle.LiveData;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.common.type.WebViewType;

import app.auth.usecase.PhoneLookupUseCase;
import app.auth.usecase.SignUpUseCase;
import app.events.SingleEventLiveData;

import auth.base.BaseAuthViewModel;

import kotlin.Pair;

import garvefen.ValidatedField;

/**
 * Validates and stores user sign up credentials
 */
public final class SignUpViewModel extends BaseAuthViewModel {
    public final SignUpUseCase signUpUseCase;
    public final SingleEventLiveData<String> messageEvents = new SingleEventLiveData<>();
    /**
     * The same object as messageEvents, typed as LiveData so observers cannot set values.
     */
    public final LiveData<String> messages = messageEvents;
    public final SingleEventLiveData<WebViewType> webViewType = new SingleEventLiveData<>();
    public final ValidatedField<Editable> nameState = new ValidatedField<>(null, UIErrorType.EmptyName);
    public final ValidatedField<Editable> emailState = new ValidatedField<>(null, UIErrorType.EmptyEmail);
    /**
     * The phone value is a pair of two strings, both starting null.
     */
    public final ValidatedField<Pair<String, String>> phoneState = new ValidatedField<>(new Pair<>(null, null), UIErrorType.EmptyPhone);
    public final ValidatedField<Editable> passwordState = new ValidatedField<>(null, UIErrorType.EmptyPassword);

    public SignUpViewModel(PhoneLookupUseCase validatePhoneNumberUseCase, SignUpUseCase signUpUseCase) {
        super(validatePhoneNumberUseCase, null, 2);
        this.signUpUseCase = signUpUseCase;
    }

    /**
     * Submit is enabled only when all four statuses equal their Valid constants; with name and
     * email valid but phone still EmptyPhone, the result is false.
     */
    public void updateSubmitState() {
        submitState.setValue(nameState.validation == UIErrorType.ValidName
                && emailState.validation == UIErrorType.ValidEmail
                && phoneState.validation == UIErrorType.ValidPhone
                && passwordState.validation == UIErrorType.ValidPassword);
    }
}
