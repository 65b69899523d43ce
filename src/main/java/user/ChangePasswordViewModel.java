/*
 * Changes a user's password through UserRepository, using the old password, new password and user
 * id that callers must set on the public fields before execute runs.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.network.request.user.ChangePasswordRequest;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

import usecase.BaseUseCase;

import userdata.UserRepository;

public final class ChangePasswordViewModel extends BaseUseCase {
    public String newPassword;
    public String oldPassword;
    public final UserRepository userRepository;
    public String userId;

    public ChangePasswordViewModel(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    
    @Override
    public Object execute(Continuation<? super Resource<IUser>> continuation) {
        // The checks run in a fixed order, oldPassword, then newPassword, then userId, and the
        // first unset field raises UninitializedPropertyAccessException naming it. For example,
        // with both passwords set but userId null, the request object is built and then the userId
        // error is thrown.
        String oldPasswordValue = oldPassword;
        if (oldPasswordValue != null) {
            String newPasswordValue = newPassword;
            if (newPasswordValue != null) {
                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(oldPasswordValue, newPasswordValue);
                String userIdValue = userId;
                if (userIdValue != null) {
                    return userRepository.changePassword(userIdValue, changePasswordRequest, continuation);
                }
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                // The preceding call always throws, so this line only ends the branch for Java's
                // return rules.
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("newPassword");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldPassword");
        throw null;
    }
}
