/*
 * Holds the settings screen's state as a one-shot navigation stream and a user-settings stream.
 * Each stream is exposed read-only through a LiveData-typed alias of the same object.
 * onSettingChanged picks a store by view id and writes most flags to preferences. The highlight
 * flag goes through updateUserSettings, which gives the settings to the update use case, saves
 * them inside the cached user and republishes them. fetchUserSettings fills the stream through
 * LoadUserSettingCoroutine.
 */
package app.ui.listeners

import android.app.Application
import androidx.lifecycle.LiveData
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.data.entity.presentation.user.UserUI
import com.zalrilia.routeplanner.presentation.home.fragment.settings.`SettingsViewModel$Companion$SettingNavigation` as SettingNavigation
import app.events.SingleEventLiveData
import app.route.viewmodel.BaseViewModel
import com.zalrilia.routeplanner.R
import user.UserSettingsViewModel as UpdateUserSettingsUseCase

class SettingsViewModel(
    override var application: Application,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase
) : BaseViewModel() {
    @JvmField val mutableNavigation = SingleEventLiveData<SettingNavigation>()
    internal val mutableUserSettings = SingleEventLiveData<IUserSettings>()
    /**
     * These are casts rather than copies, so values set on the mutable fields show up here.
     */
    val navigation = mutableNavigation as LiveData<SettingNavigation>
    val userSettings2 = mutableUserSettings as LiveData<IUserSettings>

    /**
     * Hands the settings to the update use case, stores them in the cached
     * user and publishes them.
     */
    fun updateUserSettings(settings: IUserSettings) {
        executeOnUI {
            updateUserSettingsUseCase.userSettings = settings
            val updatedUser = userPreference.getUser()
            // The cached user must be a UserUI and the settings a UserSettingUI, or these casts
            // throw inside executeOnUI.
            val updatedUser2 = (updatedUser as UserUI).copy(settings = settings as UserSettingUI)
            userPreference.saveUser(updatedUser2)
            mutableUserSettings.setValue(updatedUser2.settings)
        }
    }

    /**
     * This overload only runs the given block through executeOnUI; LoadUserSettingCoroutine calls
     * the no-argument loadUserSettings instead.
     */
    fun loadUserSettings(load: suspend () -> Unit) = executeOnUI(load)

    /** Loads the saved settings (BaseViewModel.loadUserSettings) and publishes them to userSettings2. */
    suspend fun fetchUserSettings() = LoadUserSettingCoroutine(this)()

    /**
     * A settings switch changed, told apart by its view id: highlight-next-stop lives in the user's settings,
     * the others in the preferences the screens read.
     */
    fun onSettingChanged(id: Int, isChecked: Boolean) {
        // The editor is made for every id, but only three branches write through it, each
        // finishing with apply().
        val preferences = userPreference.sharedPreferences().edit()
        when (id) {
            // Before the first load userSettings2 is null, so this cast throws.
            R.id.fSettingHighlightValue -> updateUserSettings(
                (userSettings2.value as UserSettingUI).copy(isHighlightNextStop = isChecked)
            )
            R.id.fSettingKeepsNoteOpen -> preferences.putBoolean("keep.notes.open", isChecked).apply()
            R.id.fSettingAutoScan -> preferences.putBoolean("auto.scan.address", isChecked).apply()
            R.id.fSettingStopSummeryPop -> preferences.putBoolean("done.status.popup", isChecked).apply()
            R.id.fSettingDropPinOnMap -> userPreference.setDropPinOnMap(isChecked)
            R.id.fSettingNavigationPrompt -> userPreference.setNavigationPrompt(isChecked)
        }
    }
}
