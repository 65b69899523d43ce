/*
 * Keeps the AuthApi given at construction and does nothing else: it overrides no method and builds
 * no request.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

public final class AuthRepositoryUseCase extends e_2<String, Void> {
    public final AuthApi authRepository;

    public AuthRepositoryUseCase(AuthApi authRepository) {
        // A null AuthApi fails here with an exception naming authRepository, before the field is
        // assigned.
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
