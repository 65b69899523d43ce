/*
 * Wraps a code-check call. Callers set code, and optionally email, phone and type, and y1 then
 * packs them into a CodeCheckRequest sent through AuthApi.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.network.request.auth.CodeCheckRequest;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class CheckCodeUseCase extends e_2<Object, Void> {
    public final AuthApi authRepository;
    public String code;
    public String email;
    public String phone;
    /**
     * Sent as is unless the caller reassigns it before y1.
     */
    public String type = "email";

    public CheckCodeUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Void>> continuation) {
        String str = this.code;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("code");
            throw null;
        }
        // Only code is checked. Email and phone go into the request even when they are null.
        return this.authRepository.checkCode(new CodeCheckRequest(str, this.email, this.phone, this.type), continuation);
    }
}
