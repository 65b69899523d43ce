/*
 * Updates a user's name and email through UserRepository; callers must set name, email and userId
 * before execute runs.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.network.request.user.UpdateUserRequest;
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

import usecase.BaseUseCase;

import userdata.UserRepository;

public final class UpdateUserViewModel extends BaseUseCase {
    public String email;
    public String name;
    public final UserRepository userRepository;

    public String userId;

    public UpdateUserViewModel(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    
    @Override
    public Object execute(Continuation<? super Resource<IUser>> continuation) {
        // The fields are checked as name, then email, then userId, and the first one left null
        // raises UninitializedPropertyAccessException naming it. With name and email set but
        // userId missing, the UpdateUserRequest is built and then the userId error is thrown.
        String nameValue = name;
        if (nameValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
        String emailValue = email;
        if (emailValue != null) {
            UpdateUserRequest updateUserRequest = new UpdateUserRequest(nameValue, emailValue);
            // This local copy shadows the field of the same name and refers to the same
            // repository.
            UserRepository userRepository = this.userRepository;
            String userIdValue = userId;
            if (userIdValue != null) {
                return userRepository.updateUser(userIdValue, updateUserRequest, continuation);
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("email");
        throw null;
    }
}
