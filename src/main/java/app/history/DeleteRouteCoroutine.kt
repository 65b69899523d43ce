/*
 * Deletes a route and its points inside executePending, then updates the view model's selection
 * and saved flags and publishes the deleted route to mutableSearchResults; invoke and execute run
 * identical steps.
 */
package app.history

import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute

class DeleteRouteCoroutine(private val viewModel: HistoryRoutesViewModel, private val route: IRoute) : suspend () -> Unit {
    constructor(viewModel: HistoryRoutesViewModel, route: IRoute, completion: Continuation<*>?) : this(viewModel, route)

    override suspend fun invoke() = execute()

    suspend fun execute() {
        viewModel.executePending {
            // The route row and its points are both deleted by the route's id.
            viewModel.routeRepo.routeDao.deleteRoute(route.id)
            viewModel.pointRepo.deletePointsOfRoute(route.id)
        }
        // Only touch the selection state when a route is currently selected
        val query = viewModel.searchQuery
        if (query != null) {
            val isDeletedRoute = query == route.id
            if (isDeletedRoute) {
                viewModel.searchQuery = null
                viewModel.isRouteSaved = false
            }
            // This is true only when the deleted route was the selected one and false for any
            // other selected id; with no selection the flag is left unchanged.
            viewModel.isFirstLoad = isDeletedRoute
        }
        viewModel.mutableSearchResults.value = route
    }
}
