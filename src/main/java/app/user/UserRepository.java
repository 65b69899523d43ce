package app.user;

import com.zalrilia.routeplanner.data.entity.network.request.user.ChangePasswordRequest;
import com.zalrilia.routeplanner.data.entity.network.request.user.UpdateUserRequest;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import app.network.api.UserApi;

import kotlin.coroutines.Continuation;

import app.data.repository.BaseRepositoryImpl;

import app.data.resource.Resource;


public final class UserRepository extends BaseRepositoryImpl implements userdata.UserRepository {

    public final UserApi userService;
    public final UserMapper userMapper;

    public UserRepository(UserApi userService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userService, "userService");
        this.userService = userService;
        // One mapper per repository, shared by every request below.
        this.userMapper = new UserMapper();
    }

    @Override
    public Object getCurrentUser(Continuation<? super Resource<IUser>> continuation) {
        // The current user is always requested with the fixed role "ROLE_ANDROID".
        return executeRequest(userService.getCurrentUser("ROLE_ANDROID"), userMapper, continuation);
    }

    /**
     * Every call maps its response with the same mapper, so each yields a Resource of IUser.
     */
    @Override
    public Object changePassword(String newPassword, ChangePasswordRequest request, Continuation<? super Resource<IUser>> continuation) {
        return executeRequest(userService.changePassword(newPassword, request), userMapper, continuation);
    }

    @Override
    public Object updateUser(String id, UpdateUserRequest request, Continuation<? super Resource<IUser>> continuation) {
        return executeRequest(userService.updateUser(id, request), userMapper, continuation);
    }
}
