/*
 * Forwards a log-out request to AuthApi and returns its Resource result as is. It takes no input,
 * so each y1 call sends the same request.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class LogoutUseCase extends e_2<Object, Void> {
    public final AuthApi authRepository;

    public LogoutUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Void>> continuation) {
        return this.authRepository.logOut(continuation);
    }
}
