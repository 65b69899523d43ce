package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import com.zalrilia.routeplanner.data.entity.network.request.auth.CodeCheckRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.ResetPasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SendCodeRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.SignUpRequest;
import com.zalrilia.routeplanner.data.entity.network.request.auth.VerifyPhoneRequest;
import com.zalrilia.routeplanner.data.entity.network.response.auth.AuthCredentialsResponse;

/**
 * API interface for authentication operations including login, signup, verification,
 * and token management.
 */
public interface AuthApi {

    /**
     * Authenticates user with username and password
     * @return authentication token response
     */
    @POST("/api/token")
    @FormUrlEncoded
    retrofit2.Call<AuthCredentialsResponse> login(
        @Field("username") String email,
        @Field("password") String password,
        @Field("logout_from_other_devices") String logoutOthers,
        @Field("grant_type") String grantType,
        @Field("client_id") String clientId,
        @Field("client_secret") String clientSecret
    );

    /**
     * Refreshes authentication token using refresh token
     * @return new authentication tokens
     */
    @POST("/api/token")
    @FormUrlEncoded
    retrofit2.Call<AuthCredentialsResponse> refreshToken(
        @Field("refresh_token") String refreshToken,
        @Field("grant_type") String grantType,
        @Field("client_id") String clientId,
        @Field("client_secret") String clientSecret
    );

    /**
     * Registers a new user
     */
    @POST("/api/users/registration")
    retrofit2.Call<Void> signUp(@Body SignUpRequest signUpRequest);

    /**
     * Verifies user's phone with verification code
     */
    @PATCH("/api/users/phone-verification")
    @Headers("Content-Type: application/merge-patch+json")
    retrofit2.Call<Void> verifyPhone(@Body VerifyPhoneRequest verifyPhoneRequest);

    /**
     * Sends verification code to user's phone number
     */
    @POST("/api/users/phone-verification")
    retrofit2.Call<Void> sendVerificationCode(@Body SendCodeRequest sendCodeRequest);

    /**
     * Checks if verification code is valid
     */
    @POST("/api/users/code-check")
    retrofit2.Call<Void> checkVerificationCode(@Body CodeCheckRequest codeCheckRequest);

    /**
     * Resets user password
     */
    @PATCH("/api/users/password-resetting")
    @Headers("Content-Type: application/merge-patch+json")
    retrofit2.Call<Void> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);


    /**
     * Revokes all of the user's credentials
     */
    @POST("/api/users/credentials/revoke-all")
    retrofit2.Call<Void> revokeAllCredentials();

    /**
     * Supplies default arguments to login, selected by bits in mask.
     */
    final class DefaultImpls {
        /**
         * Calls {@link AuthApi#login} with defaults for the arguments whose bit is set in {@code mask}.
         */
        public static retrofit2.Call login$default(AuthApi api, String email, String password, String logoutOthers,
                String grantType, String clientId, String clientSecret, int mask, Object unused) {
            // Bits 1 and 2 replace email and password with null. Bit 4 makes logoutOthers "no",
            // bit 8 makes grantType "password", and bits 0x10 and 0x20 pick the default client id
            // and secret. For example, mask 0x3C keeps email and password and fills the other four
            // defaults. The trailing parameter is ignored.
            return api.login((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : password,
                    (mask & 4) != 0 ? "no" : logoutOthers,
                    (mask & 8) != 0 ? "password" : grantType,
                    (mask & 0x10) != 0 ? "CLIENT_ID_PLACEHOLDER" : clientId,
                    (mask & 0x20) != 0 ? "CLIENT_SECRET_PLACEHOLDER" : clientSecret);
        }
    }

}
