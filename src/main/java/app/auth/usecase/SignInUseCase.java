/*
 * Signs in through AuthApi using the phone, password and type stored on the object, and returns
 * the credentials Resource from signIn unchanged.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class SignInUseCase extends e_2<Object, IAuthCredentials> {
    public final AuthApi authRepository;
    public String password;
    public String phone;
    /**
     * Passed to signIn with this value unless it is set otherwise before y1.
     */
    public String type = "no";

    public SignInUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<IAuthCredentials>> continuation) {
        AuthApi authApi = this.authRepository;
        String str = this.phone;
        // Phone is checked before password, so if both are unset the exception names phone.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("phone");
            throw null;
        }
        String str2 = this.password;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("password");
            throw null;
        }
        // Type is not checked and goes through as whatever value it holds.
        return authApi.signIn(str, str2, this.type, continuation);
    }
}
