package app.ui.listeners

class LoadUserSettingCoroutine(private val viewModel: SettingsViewModel) {
    /**
     * Loads the user settings and publishes them.
     */
    suspend operator fun invoke() {
        // Publishes only after the suspend load finishes.
        viewModel.mutableUserSettings.setValue(viewModel.loadUserSettings())
    }
}
