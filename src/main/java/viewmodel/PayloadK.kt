package viewmodel

import app.route.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The manage-route screens' start-up load (BaseManageRouteFragment.onViewCreated): the user's
 * settings are read once and kept on the view model, where the stop actions read them
 * (HighlightStopLambda reads userSettings.isHighlightNextStop). A failed load leaves null, as
 * loadUserSettings reports the error itself.
 */
class PayloadK(
    private val viewModel: BaseViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BaseViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSettings = viewModel.loadUserSettings()
    }
}
