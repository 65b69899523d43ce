/*
 * Implements the auth operations by turning each call into an AuthApi request and handing it, with
 * a mapper and the coroutine continuation, to the inherited executeRequest. Calls whose response
 * carries no useful body use the inherited voidMapper, while both login calls map the response to
 * credentials through one shared CredentialsMapper. canRequestCode makes no network call: it asks
 * PhoneNumberUtil whether another code request is allowed and returns that answer at once as a
 * successful Resource.
 */
package auth2;

import kotlin.jvm.internal.Intrinsics;

import app.data.repository.BaseRepositoryImpl;
import app.metadata.CodeRequestState;
import app.metadata.PhoneNumberUtil;
import app.network.api.AuthApi;
import app.network.api.AuthApi.DefaultImpls;

import com.zalrilia.routeplanner.data.entity.network.request.auth.CodeCheckRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.ResetPasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SendCodeRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.VerifyPhoneRequest;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.data.resource.Resource;
import app.data.resource.Resource.Success;

public final class AuthRepositoryImpl extends BaseRepositoryImpl implements app.auth.AuthApi {

    public final AuthApi authService;
    public final PhoneNumberUtil phoneNumberUtil;

    /**
     * One instance serves both signIn and getSavedCredentials.
     */
    public final CredentialsMapper credentialsMapper =
            new CredentialsMapper();

    public AuthRepositoryImpl(
            AuthApi authService, PhoneNumberUtil phoneNumberUtil) {
        Intrinsics.checkNotNullParameter(authService, "authService");
        Intrinsics.checkNotNullParameter(phoneNumberUtil, "phoneNumberUtil");
        this.authService = authService;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    
    @Override
    public Object sendCode(SendCodeRequest sendCodeRequest, Continuation<? super Resource<Void>> continuation) {
        return executeRequest(authService.sendVerificationCode(sendCodeRequest), voidMapper, continuation);
    }

    
    @Override
    public Object signUp(SignUpRequest signUpRequest, Continuation<? super Resource<Void>> continuation) {
        return executeRequest(authService.signUp(signUpRequest), voidMapper, continuation);
    }

    
    @Override
    public Object checkCode(CodeCheckRequest codeCheckRequest, Continuation<? super Resource<Void>> continuation) {
        return executeRequest(authService.checkVerificationCode(codeCheckRequest), voidMapper, continuation);
    }

    
    @Override
    public Object verifyPhone(VerifyPhoneRequest verifyPhoneRequest, Continuation<? super Resource<Void>> continuation) {
        return executeRequest(authService.verifyPhone(verifyPhoneRequest), voidMapper, continuation);
    }

    
    @Override
    public Object resetPassword(ResetPasswordRequest resetPasswordRequest, Continuation<? super Resource<Void>> continuation) {
        return executeRequest(authService.resetPassword(resetPasswordRequest), voidMapper, continuation);
    }

    
    @Override
    public Object signIn(String username, String password, String scope, Continuation<? super Resource<IAuthCredentials>> continuation) {
        // login$default takes a Kotlin default-argument bit mask: 56 is binary 111000, so the
        // fourth to sixth login arguments take their declared defaults and only username, password
        // and scope are passed through.
        return executeRequest(DefaultImpls.login$default(authService, username, password, scope, null, null, null, 56, null), credentialsMapper, continuation);
    }

    
    @Override
    public Object getSavedCredentials(Continuation<? super Resource<IAuthCredentials>> continuation) {
        // Mask 55 is binary 110111, so every argument except the fourth takes its default; only
        // the fourth, set to client_credentials, is passed, and no user name or password is sent.
        return executeRequest(DefaultImpls.login$default(authService, null, null, null, "client_credentials", null, null, 55, null), credentialsMapper, continuation);
    }

    
    @Override
    public Object canRequestCode(int attempt, long currentTime, Continuation<? super Resource<Boolean>> continuation) throws Throwable {
        // The continuation is wrapped so the result can be delivered synchronously and returned
        // from this same call.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        CodeRequestState codeRequestState = new CodeRequestState();
        codeRequestState.attempt = attempt;
        codeRequestState.currentTime = currentTime;
        // attempt and currentTime reach PhoneNumberUtil inside a CodeRequestState, and its Boolean
        // answer becomes the Resource payload.
        Boolean allowed = phoneNumberUtil.registerAttempt(codeRequestState);
        safeContinuation.resumeWith(new Success<>(allowed));
        // Because resumeWith has already run, getOrThrow returns the stored result instead of a
        // suspend marker, so the caller never actually suspends here.
        return safeContinuation.getOrThrow();
    }

    
    @Override
    public Object logOut(Continuation<? super Resource<Void>> continuation) {
        return executeRequest(authService.revokeAllCredentials(), voidMapper, continuation);
    }
}
