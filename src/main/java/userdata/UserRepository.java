package userdata;

import app.data.resource.Resource;

import com.zalrilia.routeplanner.data.entity.network.request.user.ChangePasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.user.UpdateUserRequest;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import kotlin.coroutines.Continuation;

/**
 * The signed-in user on the server: read it, change its password or its name and email.
 */
public interface UserRepository {

    Object getCurrentUser(Continuation<? super Resource<IUser>> continuation);

    /** The user's profile: the signed-in user as the server has it. */
    default Object getUserProfile(Continuation<? super Resource<IUser>> continuation) {
        return getCurrentUser(continuation);
    }

    Object changePassword(String id, ChangePasswordRequest request, Continuation<? super Resource<IUser>> continuation);

    Object updateUser(String id, UpdateUserRequest request, Continuation<? super Resource<IUser>> continuation);
}
