package app.home.map

import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.common.type.MapType
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI

/**
 * Updates the user's preferred map type and synchronizes related state.
 * - Stores [mapType] in the user settings and in the stored user;
 * - Updates `mapTypeData` consumed by the UI;
 * - Reloads the user settings afterwards.
 */
class UpdateMapType(
    private val viewModel: HomeMapViewModel,
    private val settings: IUserSettings,
    private val mapType: MapType
) : suspend () -> Unit {
    constructor(viewModel: HomeMapViewModel, settings: IUserSettings, mapType: MapType, completion: Continuation<*>?) : this(viewModel, settings, mapType)

    override suspend fun invoke() {
        // The cast requires settings to be a UserSettingUI; any other IUserSettings throws
        // ClassCastException here.
        viewModel.updateUserSettingsUseCase.data =
            (settings as UserSettingUI).copy(mapType = mapType)

        val userUI = viewModel.userPreference.userData as UserUI
        viewModel.userPreference.userData = userUI.copy(
            settings = viewModel.updateUserSettingsUseCase.data as UserSettingUI
        )

        viewModel.mapTypeData.value = mapType
        // The reload runs last, after both stored copies hold the new map type.
        viewModel.userSettings = viewModel.loadUserSettings()
    }
}
