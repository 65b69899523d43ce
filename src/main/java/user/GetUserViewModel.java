/*
 * Fetches the current user by passing execute straight to UserRepository.getCurrentUser with the
 * same continuation, adding no inputs, checks or mapping of its own.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.presentation.user.IUser;

import kotlin.coroutines.Continuation;

import app.data.resource.Resource;

import usecase.BaseUseCase;

import userdata.UserRepository;

public final class GetUserViewModel extends BaseUseCase {
    public final UserRepository userRepository;

    public GetUserViewModel(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    
    @Override
    public Object execute(Continuation<? super Resource<IUser>> continuation) {
        return userRepository.getCurrentUser(continuation);
    }
}
