/*
 * OkHttp interceptor that prepares every outgoing request. It applies optional per-request
 * timeouts read from request headers and adds a bearer token, taken from the signed-in credentials
 * in UserPrefs or else from an anonymous session stored as JSON in its preferences. It then
 * appends an Accept header and proceeds. Whenever signed-in credentials exist, the stored
 * anonymous credentials are cleared on that call.
 */
package auth;

import com.zalrilia.routeplanner.data.entity.presentation.auth.AuthCredentialsUI;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;

import app.prefs.UserPrefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

public final class AuthInterceptor implements Interceptor {

    public final UserPrefs session;

    public AuthInterceptor(UserPrefs session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The cast throws ClassCastException for any Chain that is not OkHttp's
        // RealInterceptorChain.
        final var realChain = (RealInterceptorChain) chain;

        // Timeouts may be overridden per request through these headers (milliseconds).
        final Request originalRequest = realChain.request();
        final var readTimeoutHeader = originalRequest.headers().get("READ_TIMEOUT");
        final var writeTimeoutHeader = originalRequest.headers().get("WRITE_TIMEOUT");
        final var connectTimeoutHeader = originalRequest.headers().get("CONNECT_TIMEOUT");

        // A header value must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException. For example READ_TIMEOUT: 30000 gives a 30000 ms read timeout,
        // while an absent header keeps the chain's current value.
        final var readTimeout = (readTimeoutHeader == null)
                ? null
                : Integer.parseInt(readTimeoutHeader);
        final var rxReadTimeout = (readTimeout == null)
                ? realChain.readTimeoutMillis()
                : readTimeout;

        final var writeTimeout = (writeTimeoutHeader == null)
                ? null
                : Integer.parseInt(writeTimeoutHeader);
        final var rxWriteTimeout = (writeTimeout == null)
                ? realChain.writeTimeoutMillis()
                : writeTimeout;

        final var connectTimeout = (connectTimeoutHeader == null)
                ? null
                : Integer.parseInt(connectTimeoutHeader);
        final var rxConnectTimeout = (connectTimeout == null)
                ? realChain.connectTimeoutMillis()
                : connectTimeout;

        // Each withXxxTimeout call returns a new chain, so the overrides apply only to the proceed
        // at the end of this call.
        final var newChain = realChain.withReadTimeout(
                        rxReadTimeout,
                        TimeUnit.MILLISECONDS
                )
                .withWriteTimeout(
                        rxWriteTimeout,
                        TimeUnit.MILLISECONDS
                )
                .withConnectTimeout(
                        rxConnectTimeout,
                        TimeUnit.MILLISECONDS
                );

        // Signed-in credentials win, but a null access token on them also triggers the anonymous
        // fallback.
        final IAuthCredentials credentials = session.getCredentials();
        String token = credentials == null
                ? null
                : credentials.getAccessToken();

        // Fall back to the stored anonymous session.
        if (token == null) {
            final String anonymousJson = session.getPreferences().getString("user.anonymous", null);
            // The anonymous record is read straight from the preferences key and parsed with the
            // session's Gson. A missing key leaves the token null.
            final IAuthCredentials anonymousCredentials = anonymousJson == null
                    ? null
                    : (AuthCredentialsUI) session.gson.fromJson(anonymousJson, AuthCredentialsUI.class);
            token = anonymousCredentials == null
                    ? null
                    : anonymousCredentials.getAccessToken();
        }

        // This runs whether or not the anonymous token was used above, calling
        // setAnonymousCredentials(null) once real credentials are present.
        if (session.getCredentials() != null) {
            session.setAnonymousCredentials(null);
        }

        final Request authorisedRequest;

        if (token != null) {
            final timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag("OkHttp");
            logger.d("Token <redacted>");

            final var builder = originalRequest.newBuilder().header("Authorization", "Bearer " + token);
            authorisedRequest = builder.build();
        } else {
            authorisedRequest = originalRequest;
        }

        // addHeader appends, so any Accept header already on the request stays alongside
        // application/ld+json.
        final var loggedRequest = authorisedRequest.newBuilder()
                .addHeader("Accept", "application/ld+json")
                .build();

        return newChain.proceed(loggedRequest);

    }

}
