package app.network.api;

import bq.a_2;
import bq.c_2;
import bq.e_2;
import bq.k_2;
import bq.n_2;
import bq.o_2;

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
    @o_2("/api/token")
    @e_2
    zp.b_2<AuthCredentialsResponse> login(
        @c_2("username") String email,
        @c_2("password") String password,
        @c_2("logout_from_other_devices") String logoutOthers,
        @c_2("grant_type") String grantType,
        @c_2("client_id") String clientId,
        @c_2("client_secret") String clientSecret
    );

    /**
     * Refreshes authentication token using refresh token
     * @return new authentication tokens
     */
    @o_2("/api/token")
    @e_2
    zp.b_2<AuthCredentialsResponse> refreshToken(
        @c_2("refresh_token") String refreshToken,
        @c_2("grant_type") String grantType,
        @c_2("client_id") String clientId,
        @c_2("client_secret") String clientSecret
    );

    /**
     * Registers a new user
     */
    @o_2("/api/users/registration")
    zp.b_2<Void> signUp(@a_2 SignUpRequest signUpRequest);

    /**
     * Verifies user's phone with verification code
     */
    @n_2("/api/users/phone-verification")
    @k_2("Content-Type: application/merge-patch+json")
    zp.b_2<Void> verifyPhone(@a_2 VerifyPhoneRequest verifyPhoneRequest);

    /**
     * Sends verification code to user's phone number
     */
    @o_2("/api/users/phone-verification")
    zp.b_2<Void> sendVerificationCode(@a_2 SendCodeRequest sendCodeRequest);

    /**
     * Checks if verification code is valid
     */
    @o_2("/api/users/code-check")
    zp.b_2<Void> checkVerificationCode(@a_2 CodeCheckRequest codeCheckRequest);

    /**
     * Resets user password
     */
    @n_2("/api/users/password-resetting")
    @k_2("Content-Type: application/merge-patch+json")
    zp.b_2<Void> resetPassword(@a_2 ResetPasswordRequest resetPasswordRequest);


    /**
     * Revokes all of the user's credentials
     */
    @o_2("/api/users/credentials/revoke-all")
    zp.b_2<Void> revokeAllCredentials();

    /**
     * Supplies default arguments to login, selected by bits in mask.
     */
    final class DefaultImpls {
        /**
         * Calls {@link AuthApi#login} with defaults for the arguments whose bit is set in {@code mask}.
         */
        public static zp.b_2 login$default(AuthApi api, String email, String password, String logoutOthers,
                String grantType, String clientId, String clientSecret, int mask, Object unused) {
            // Bits 1 and 2 replace email and password with null. Bit 4 makes logoutOthers "no",
            // bit 8 makes grantType "password", and bits 0x10 and 0x20 pick the default client id
            // and secret. For example, mask 0x3C keeps email and password and fills the other four
            // defaults. The trailing parameter is ignored.
            return api.login((mask & 1) != 0 ? null : email, (mask & 2) != 0 ? null : password,
                    (mask & 4) != 0 ? "no" : logoutOthers,
                    (mask & 8) != 0 ? "password" : grantType,
                    (mask & 0x10) != 0 ? "CLIENT_ID_PLACEHOLDER" : null,
                    (mask & 0x20) != 0 ? "CLIENT_SECRET_PLACEHOLDER" : null);
        }
    }

}
