package addstop

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The add-stop screen's start job: loads the user settings the new stops take their colour from
 * (setupRoute). The continuation argument is the caller's slot for a coroutine and is not used.
 */
class LoadTempRoute(
    private val viewModel: AddStopViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setupRoute()
}
