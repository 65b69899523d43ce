/*
 * Requests a code through AuthApi, building a fresh SendCodeRequest from email, phone and type
 * each time y1 runs.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.network.request.auth.SendCodeRequest;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class SendCodeUseCase extends e_2<Object, Void> {
    public final AuthApi authRepository;
    public String email;
    public String phone;
    /**
     * It stays at this default unless the caller reassigns it before y1.
     */
    public String type = "email";

    public SendCodeUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Void>> continuation) {
        // No field is checked, so an unset email or phone reaches the request as null.
        return this.authRepository.sendCode(new SendCodeRequest(this.email, this.phone, this.type), continuation);
    }
}
