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

    Object changePassword(String id, ChangePasswordRequest request, Continuation<? super Resource<IUser>> continuation);

    Object updateUser(String id, UpdateUserRequest request, Continuation<? super Resource<IUser>> continuation);
}
