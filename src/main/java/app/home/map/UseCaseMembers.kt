package app.home.map

import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import route.PostcodeAddressesViewModel
import user.UserSettingsViewModel
import user.GetUserViewModel
import userdata.UserRepository
import app.data.resource.Resource
import com.zalrilia.routeplanner.data.entity.presentation.user.IUser

/** The map's names for its use cases' members: the postcode search and the settings being saved. */
internal suspend fun PostcodeAddressesViewModel.getPostcodeAddresses() = y1()

internal var UserSettingsViewModel.data: IUserSettings?
    get() = userSettings
    set(value) {
        userSettings = value
    }

/** The user profile case and its read of the signed-in user (GET /api/users/me), as DropPin names them. */
internal val HomeMapViewModel.userProfileUseCase: GetUserViewModel
    get() = getUserProfileUseCase

internal suspend fun UserRepository.getUser(): Resource<IUser> = getCurrentUser()
