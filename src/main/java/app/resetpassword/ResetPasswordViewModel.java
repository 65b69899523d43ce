package app.resetpassword;

import android.text.Editable;

import androidx.lifecycle.LiveData;

import app.auth.usecase.PhoneLookupUseCase;
import app.auth.usecase.SendCodeUseCase;
import app.events.SingleEventLiveData;
import garvefen.ValidatedField;

import auth.base.BaseAuthViewModel;

import kotlin.Pair;
import kotlin.Triple;

import com.zalrilia.routeplanner.common.type.UIErrorType;
import com.zalrilia.routeplanner.common.type.WebViewType;

public final class ResetPasswordViewModel extends BaseAuthViewModel {

    public final SingleEventLiveData<Triple<String, Long, String>> sendCodeResult = new SingleEventLiveData<>();
    /**
     * Read-only view of sendCodeResult for observers. It is the same object.
     */
    public final LiveData<Triple<String, Long, String>> sendCodeResultData = sendCodeResult;
    /**
     * Both fields start as empty errors, so submit stays disabled until the shown one validates.
     */
    public final ValidatedField<Pair<String, String>> phoneValidation = new ValidatedField<>(new Pair<>(null, null), UIErrorType.EmptyPhone);
    public final ValidatedField<Editable> emailValidation = new ValidatedField<>(null, UIErrorType.EmptyEmail);
    /**
     * Starts as "email". isEmailAuth checks for this exact string.
     */
    public String loginType = "email";
    public final SingleEventLiveData<WebViewType> webViewTarget = new SingleEventLiveData<>();

    public ResetPasswordViewModel(
            PhoneLookupUseCase validatePhoneNumberUseCase,
            SendCodeUseCase sendCodeUseCase
    ) {
        super(validatePhoneNumberUseCase, sendCodeUseCase);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validatePhoneNumberUseCase, "validatePhoneNumberUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendCodeUseCase, "sendCodeUseCase");
    }

    public void updateSubmitEnabled() {
        // Only the field for the current loginType counts. For example, a valid phone
        // with an invalid email does not enable it during email login.
        submitEnabled.setValue(isEmailAuth() ? emailValidation.validation == UIErrorType.ValidEmail : phoneValidation.validation == UIErrorType.ValidPhone);
    }

    /** True once the shown field holds a valid email or phone. */
    public final boolean isFormValid() {
        return Boolean.TRUE.equals(submitEnabled.getValue());
    }

    public final boolean isEmailAuth() {
        return kotlin.jvm.internal.Intrinsics.areEqual(loginType, "email");
    }
}
