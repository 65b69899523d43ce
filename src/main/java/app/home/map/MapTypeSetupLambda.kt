/*
 * Loads user settings into the view model and, only when they are non-null, sets the map type
 * LiveData from them.
 */
package app.home.map

import kotlin.coroutines.Continuation

internal class MapTypeSetupLambda(private val viewModel: HomeMapViewModel) : suspend () -> Unit {
    constructor(viewModel: HomeMapViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke() {
        viewModel.userSettings = viewModel.loadUserSettings()
        viewModel.userSettings?.let {
            viewModel.mapTypeData.value = it.mapType
        }
    }
}
