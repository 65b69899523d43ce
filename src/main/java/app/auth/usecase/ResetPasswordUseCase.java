/*
 * Sends a password reset through AuthApi. The caller stores a ResetPasswordUI in data, and y1
 * copies its code, email, phone, OTP type and plain password into a ResetPasswordRequest.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.network.request.auth.ResetPasswordRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.ResetPasswordUI;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class ResetPasswordUseCase extends e_2<ResetPasswordUI, Void> {
    public final AuthApi authRepository;
    public ResetPasswordUI data;

    public ResetPasswordUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Void>> continuation) {
        ResetPasswordUI resetPasswordUI = this.data;
        // Data must be assigned before y1; otherwise an UninitializedPropertyAccessException
        // naming it is thrown.
        if (resetPasswordUI == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Only data itself is checked. The getter values are passed in this order with no further
        // checks.
        return this.authRepository.resetPassword(new ResetPasswordRequest(resetPasswordUI.getCode(), resetPasswordUI.getEmail(), resetPasswordUI.getPhone(), resetPasswordUI.getOtpType(), resetPasswordUI.getPlainPassword()), continuation);
    }
}
