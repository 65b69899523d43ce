/*
 * Sends each toggle of a settings screen switch to where that setting is stored. onCheckedChanged
 * matches the toggled button against the fragment binding's switches. Three switches write boolean
 * keys straight into the preferences and two go through userPreference setters. The mail-POD
 * switch copies the current user settings with the new flag into the view model's
 * updateUserSettings. Any exception is caught and printed, so a failed cast leaves that toggle
 * unsaved without crashing.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.core.content.edit
import app.binding.SettingsBinding
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI
import com.zalrilia.routeplanner.presentation.home.fragment.settings.SettingsFragment

class SettingsCheckListener(private val fragment: SettingsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        try {
            val fragmentBinding = fragment.getViewBinding() as SettingsBinding
            // A button matching none of these switches falls through and nothing is stored.
            when (buttonView) {
                fragmentBinding.switchAutoScanAddress -> {
                    fragment.userPreference.getPreferences()
                        .edit { putBoolean("auto.scan.address", isChecked) }
                }
                fragmentBinding.switchStoredOption -> fragment.userPreference.setStoredOption(
                    isChecked
                )
                fragmentBinding.switchSendMailPod -> {
                    val viewModel = fragment.getViewModel()
                    viewModel.updateUserSettings(
                        (viewModel.userSettings2.value as IUserSettings as UserSettingUI).copy(sendMailPOD = isChecked)
                    )
                }
                fragmentBinding.switchKeepNotesOpen -> {
                    fragment.userPreference.getPreferences().edit { putBoolean("keep.notes.open", isChecked) }
                }
                fragmentBinding.switchMainOption -> {
                    fragment.userPreference.setMainOption(isChecked)
                    // Turning the main option off also unchecks the dependent switch; turning it
                    // on leaves that switch as it is.
                    if (!isChecked) {
                        (fragment.getViewBinding() as SettingsBinding)
                            .switchDependentOption.isChecked = false
                    }
                }
                fragmentBinding.switchDoneStatusPopup -> {
                    fragment.userPreference.getPreferences().edit { putBoolean("done.status.popup", isChecked) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
