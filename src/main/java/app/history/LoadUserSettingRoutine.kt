package app.history

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadUserSettingRoutine(private val viewModel: HistoryRoutesViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: HistoryRoutesViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Replaces the view model's user settings with whatever loadUserSettings returns.
     */
    suspend operator fun invoke() {
        val userSettings = viewModel.loadUserSettings()
        viewModel.userSettings = userSettings
    }
}
