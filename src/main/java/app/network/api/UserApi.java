package app.network.api;

import bq.a_2;
import bq.f_2;
import bq.k_2;
import bq.s_2;
import bq.n_2;
import bq.t_2;

import com.zalrilia.routeplanner.data.entity.network.request.user.ChangePasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.user.UpdateUserRequest;
import com.zalrilia.routeplanner.data.entity.network.response.user.UserResponse;

/**
 * Current-user reads and id-addressed user updates.
 */
public interface UserApi {

    /**
     * The role is sent as the app_user_role query parameter.
     */
    @f_2("/api/users/me")
    zp.b_2<UserResponse> getCurrentUser(@t_2("app_user_role") String role);

    /**
     * The id fills the path placeholder, and the body is sent as merge-patch.
     */
    @n_2("/api/users/{id}")
    @k_2("Content-Type: application/merge-patch+json")
    zp.b_2<UserResponse> updateUser(@s_2("id") String id, @a_2 UpdateUserRequest userRequest);

    /**
     * Also merge-patch; returns the updated user.
     */
    @n_2("/api/users/{id}/change-password")
    @k_2("Content-Type: application/merge-patch+json")
    zp.b_2<UserResponse> changePassword(@s_2("id") String id, @a_2 ChangePasswordRequest changePasswordRequest);
}
