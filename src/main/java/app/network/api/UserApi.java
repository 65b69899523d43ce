/*
 * Retrofit endpoints that fetch the user at /api/users/me and update a user's profile or password
 * by id.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.PATCH;
import retrofit2.http.Query;

import com.zalrilia.routeplanner.data.entity.network.request.user.ChangePasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.user.UpdateUserRequest;
import com.zalrilia.routeplanner.data.entity.network.response.user.UserResponse;

public interface UserApi {

    /**
     * The role goes out as query parameter app_user_role, which Retrofit leaves out when it is
     * null.
     */
    @GET("/api/users/me")
    retrofit2.Call<UserResponse> getCurrentUser(@Query("app_user_role") String role);

    /**
     * Both PATCH calls put id into the path and send the body with the JSON merge-patch content
     * type set by the header.
     */
    @PATCH("/api/users/{id}")
    @Headers("Content-Type: application/merge-patch+json")
    retrofit2.Call<UserResponse> updateUser(@Path("id") String id, @Body UpdateUserRequest userRequest);

    @PATCH("/api/users/{id}/change-password")
    @Headers("Content-Type: application/merge-patch+json")
    retrofit2.Call<UserResponse> changePassword(@Path("id") String id, @Body ChangePasswordRequest changePasswordRequest);
}
