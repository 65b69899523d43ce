/*
 * Registers a user through AuthApi. The caller sets data to a RegistrationUI, and y1 turns its
 * name, email, phone and plain password into a SignUpRequest.
 */
package app.auth.usecase;

import android.support.v4.media.e_2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthApi;

import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.RegistrationUI;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public final class SignUpUseCase extends e_2<RegistrationUI, Void> {
    public final AuthApi authRepository;
    public RegistrationUI data;

    public SignUpUseCase(AuthApi authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    @Override
    public Object y1(Continuation<? super Resource<Void>> continuation) {
        RegistrationUI registrationUI = this.data;
        // An unset data throws UninitializedPropertyAccessException before any request is built.
        if (registrationUI == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Only data is null-checked. Its four values are copied in this order, and nothing else
        // from RegistrationUI goes into the request.
        return this.authRepository.signUp(new SignUpRequest(registrationUI.getName(), registrationUI.getEmail(), registrationUI.getPhone(), registrationUI.getPlainPassword()), continuation);
    }
}
