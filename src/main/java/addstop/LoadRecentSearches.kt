package addstop

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add-stop screen's start job: loads the recent searches (getRecentAddresses). Run by
 * BaseViewModel.launch. The continuation argument is the caller's slot for a coroutine and is not used.
 */
class LoadRecentSearches(
    private val viewModel: AddStopViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getRecentAddresses()
}
