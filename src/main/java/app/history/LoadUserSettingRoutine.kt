/*
 * Loads user settings through the base view model and stores them in its userSettings field. The
 * CoroutineScope overload ignores its scope and delegates to the no-argument invoke.
 */
package app.history

import app.route.viewmodel.BaseViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadUserSettingRoutine(private val viewModel: BaseViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BaseViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val userSettings = viewModel.loadUserSettings()
        viewModel.userSettings = userSettings
    }
}
