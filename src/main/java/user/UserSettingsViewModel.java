/*
 * Keeps a UserRepository, checked for null at construction, and a mutable IUserSettings field that
 * stays null until a caller assigns it.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings;

import usecase.BaseUseCase;

import userdata.UserRepository;

public final class UserSettingsViewModel extends BaseUseCase {
    public final UserRepository userRepository;

    public IUserSettings userSettings;

    public UserSettingsViewModel(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
