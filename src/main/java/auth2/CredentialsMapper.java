/*
 * Converts a network credentials response into the presentation-layer AuthCredentialsUI, copying
 * token type, expiry, access token and refresh token in that constructor order. The mapping is
 * synchronous and ignores the continuation.
 */
package auth2;

import kotlin.jvm.internal.Intrinsics;

import app.util.function.AsyncFunction;

import com.zalrilia.routeplanner.data.entity.network.response.auth.AuthCredentialsResponse;
import com.zalrilia.routeplanner.data.entity.presentation.auth.AuthCredentialsUI;

import kotlin.coroutines.Continuation;

public final class CredentialsMapper implements AsyncFunction {
    @Override
    public Object invoke(Object obj, Continuation continuation) {
        AuthCredentialsResponse authCredentialsResponse = (AuthCredentialsResponse) obj;
        Intrinsics.checkNotNullParameter(authCredentialsResponse, "response");
        return new AuthCredentialsUI(authCredentialsResponse.getTokenType(), authCredentialsResponse.getExpiresIn(), authCredentialsResponse.getAccessToken(), authCredentialsResponse.getRefreshToken());
    }
}
