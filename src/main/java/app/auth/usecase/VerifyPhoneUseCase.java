/*
 * Verifies a phone number by sending the stored phone and code to AuthApi in a VerifyPhoneRequest.
 * Both fields must be set before y1.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.network.request.auth.VerifyPhoneRequest;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class VerifyPhoneUseCase extends e_2<Object, Void> {
    public final AuthApi authRepository;
    public String code;
    public String phone;

    public VerifyPhoneUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Void>> continuation) {
        AuthApi authApi = this.authRepository;
        String str = this.phone;
        // Phone is checked first, so when neither field is set the exception names phone.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }
        String str2 = this.code;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        // Both values go in unchanged; no digit filtering or parsing is done here.
        return authApi.verifyPhone(new VerifyPhoneRequest(str, str2), continuation);
    }
}
