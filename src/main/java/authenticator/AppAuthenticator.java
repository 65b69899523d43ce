package authenticator;

import java.io.IOException;

import app.network.api.AuthApi;
import app.prefs.UserPrefs;

import com.zalrilia.routeplanner.data.entity.network.response.auth.AuthCredentialsResponse;
import com.zalrilia.routeplanner.data.entity.presentation.auth.AuthCredentialsUI;
import com.zalrilia.routeplanner.data.entity.presentation.auth.IAuthCredentials;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Answers a 401 by getting a new access token with the user's refresh token (the refresh grant of
 * /api/token on the same server), storing it and sending the request again with it. Without a
 * refresh token, or when the request was already retried or the refresh fails, the 401 stands.
 */
public final class AppAuthenticator implements Authenticator {
    public final UserPrefs userPrefs;

    public AppAuthenticator(UserPrefs userPrefs) {
        this.userPrefs = userPrefs;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        IAuthCredentials credentials = userPrefs.getCredentials();
        String refreshToken = credentials == null ? null : credentials.getRefreshToken();
        if (refreshToken == null || response.priorResponse() != null) {
            return null;
        }
        AuthApi authApi = new Retrofit.Builder()
                .baseUrl(response.request().url().resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthApi.class);
        retrofit2.Response<AuthCredentialsResponse> refreshed = authApi
                .refreshToken(refreshToken, "refresh_token", "CLIENT_ID_PLACEHOLDER", "CLIENT_SECRET_PLACEHOLDER")
                .execute();
        AuthCredentialsResponse body = refreshed.body();
        if (!refreshed.isSuccessful() || body == null || body.getAccessToken() == null) {
            return null;
        }
        userPrefs.setCredentials(new AuthCredentialsUI(body.getTokenType(), body.getExpiresIn(),
                body.getAccessToken(), body.getRefreshToken()));
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + body.getAccessToken())
                .build();
    }
}
