/*
 * Saves the map type the user picks in the settings grid by copying the fragment's current
 * settings with that map type and passing the copy back to its view model.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.settings

import app.ui.callback.ListListener

import com.zalrilia.routeplanner.common.type.MapType
import com.zalrilia.routeplanner.data.entity.presentation.setting.IUserSettings
import com.zalrilia.routeplanner.data.entity.presentation.setting.UserSettingUI

class MapTypeListener(private val receiver: SettingsFragment) : ListListener<MapType> {
    override fun onItemToggled(item: MapType, isChecked: Boolean) {
        // userSettings2 must hold a non-null UserSettingUI or the cast throws, and there is no
        // catch here.
        receiver.viewModel.updateUserSettings(
            (receiver.viewModel.userSettings2.value as IUserSettings as UserSettingUI).copy(mapType = item)
        )
    }

    override fun onListLoaded(list: List<MapType>) = Unit
}
