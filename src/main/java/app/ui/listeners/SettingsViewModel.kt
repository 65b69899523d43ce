package app.ui.listeners

import android.app.Application
import androidx.lifecycle.LiveData
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsViewModel.Companion.SettingNavigation
import app.events.SingleEventLiveData
import app.route.viewmodel.BaseViewModel
import app.user.UpdateUserSettingsUseCase

class SettingsViewModel(
    override val application: Application,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase
) : BaseViewModel() {
    private val mutableNavigation = SingleEventLiveData<SettingNavigation>()
    /**
     * Internal so that LoadUserSettingCoroutine can publish. The UI reads userSettings2.
     */
    internal val mutableUserSettings = SingleEventLiveData<IUserSettings>()
    val navigation = mutableNavigation as LiveData<SettingNavigation>
    val userSettings2 = mutableUserSettings as LiveData<IUserSettings>

    /**
     * Hands the settings to the update use case, stores them in the cached
     * user and publishes them.
     */
    fun updateUserSettings(settings: IUserSettings) {
        executeOnUI {
            updateUserSettingsUseCase.userSettings = settings
            val updatedUser = getUserPreference().getUser()
            // Throws ClassCastException unless the cached user is a UserUI and the settings are a
            // UserSettingUI.
            val updatedUser2 = (updatedUser as UserUI).copy(settings = settings as UserSettingUI)
            getUserPreference().saveUser(updatedUser2)
            // Published after saving, so observers get the value that was persisted.
            mutableUserSettings.setValue(updatedUser2.settings)
        }
    }
}
