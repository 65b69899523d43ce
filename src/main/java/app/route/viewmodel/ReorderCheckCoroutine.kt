/*
 * Runs SavedRouteCheckJob through executePendingNoProgress and then reports resultHolder's value
 * to the callback, so the caller learns whether the saved route was reordered.
 */
package app.route.viewmodel

import kotlin.jvm.internal.Ref

class ReorderCheckCoroutine constructor(
    private val viewModel: BaseManageRouteViewModel,
    private val callback: (Boolean) -> Unit,
    private val resultHolder: Ref.ObjectRef<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: BaseManageRouteViewModel, callback: (Boolean) -> Unit, resultHolder: Ref.ObjectRef<Boolean>, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, callback, resultHolder)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.executePendingNoProgress {
            SavedRouteCheckJob(viewModel, resultHolder).run()
        }
        // If no saved route id existed, the holder keeps whatever value the caller put in it.
        callback(resultHolder.element)
    }
}
