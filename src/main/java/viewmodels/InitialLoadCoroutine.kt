package viewmodels

import app.route.viewmodel.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's first load, run in its view model's scope: the user's settings are read (stored ones
 * first, else fetched with the profile) and kept on the view model.
 */
class InitialLoadCoroutine(private val viewModel: BaseViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BaseViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.userSettings = viewModel.loadUserSettings()
    }
}
