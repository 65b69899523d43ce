package app.history

class LoadUserSettingRoutine(private val viewModel: HistoryRoutesViewModel) {

    /**
     * Replaces the view model's user settings with whatever loadUserSettings returns.
     */
    suspend operator fun invoke() {
        val userSettings = viewModel.loadUserSettings()
        viewModel.userSettings = userSettings
    }
}
