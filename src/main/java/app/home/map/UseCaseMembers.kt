package app.home.map

import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import route.PostcodeAddressesViewModel
import user.UserSettingsViewModel

/** The map's names for its use cases' members: the postcode search and the settings being saved. */
internal suspend fun PostcodeAddressesViewModel.getPostcodeAddresses() = y1()

internal var UserSettingsViewModel.data: IUserSettings?
    get() = userSettings
    set(value) {
        userSettings = value
    }
