package app.home.map

internal class MapTypeSetupLambda(private val viewModel: HomeMapViewModel) {

    operator suspend fun invoke() {
        viewModel.userSettings = viewModel.loadUserSettings()
        // If no settings load, the map type keeps its current value.
        viewModel.userSettings?.let {
            viewModel.mapTypeData.value = it.mapType
        }
    }
}
