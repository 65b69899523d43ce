/*
 * Declares the authentication calls as Kotlin suspend functions seen from Java. Each method takes
 * a Continuation as its last argument and returns Object, which under the coroutine calling
 * convention is either the finished value or the suspension marker. The final outcome reaches the
 * continuation wrapped in a Resource: Void for calls that only succeed or fail, Boolean or
 * IAuthCredentials where data comes back.
 */
package app.auth;

import com.zalrilia.routeplanner.data.entity.network.request.auth.CodeCheckRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.ResetPasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SendCodeRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.VerifyPhoneRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

public interface AuthApi {
    Object sendCode(SendCodeRequest sendCodeRequest,
                    Continuation<? super Resource<Void>> continuation);

    Object checkCode(CodeCheckRequest codeCheckRequest,
                     Continuation<? super Resource<Void>> continuation);

    Object signUp(SignUpRequest signUpRequest,
                  Continuation<? super Resource<Void>> continuation);

    /**
     * The three plain strings are passed in the order first, second, third, and the call resolves
     * to the credentials wrapped in a Resource.
     */
    Object signIn(String first, String second, String third,
                  Continuation<? super Resource<IAuthCredentials>> continuation);

    /**
     * Takes an int count and a long time and resolves to a Boolean; it is the only method here
     * that declares Throwable, so Java callers must catch or rethrow it.
     */
    Object canRequestCode(int count,
                          long time,
                          Continuation<? super Resource<Boolean>> continuation) throws Throwable;

    Object verifyPhone(VerifyPhoneRequest verifyPhoneRequest,
                       Continuation<? super Resource<Void>> continuation);

    Object resetPassword(ResetPasswordRequest resetPasswordRequest,
                         Continuation<? super Resource<Void>> continuation);

    /**
     * Takes no request object, only the continuation.
     */
    Object logOut(Continuation<? super Resource<Void>> continuation);

    Object getSavedCredentials(Continuation<? super Resource<IAuthCredentials>> continuation);
}
