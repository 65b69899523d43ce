/*
 * Marks the point as being deleted on routeRepo2 and runs DeletePointSaveJob through
 * executePendingNoProgress. When that yields a route id, it refreshes the route, passing whether
 * the deleted point was optimized.
 */
package app.route.viewmodel

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint

class DeletePointCoroutine constructor(private val viewModel: BaseManageRouteViewModel, private val point: IPoint, private val routeId: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: BaseManageRouteViewModel, point: IPoint, routeId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, point, routeId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.routeRepo2.deletingPointId = point.id

        viewModel.executePendingNoProgress {
            DeletePointSaveJob(viewModel, point, routeId).run()
        }?.let {
            // No refresh happens when no row was deleted or the route was not found.
            viewModel.refreshRoute(it.toString(), point.isOptimized)
        }
    }
}
