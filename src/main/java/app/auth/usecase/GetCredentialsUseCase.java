/*
 * Asks AuthApi for the saved credentials and returns its Resource of IAuthCredentials unchanged.
 * No input fields are needed, so y1 can run right after construction.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class GetCredentialsUseCase extends e_2<Object, IAuthCredentials> {
    public final AuthApi authRepository;

    public GetCredentialsUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<IAuthCredentials>> continuation) {
        // The continuation is passed straight through, and the AuthApi result is returned as is.
        return this.authRepository.getSavedCredentials(continuation);
    }
}
