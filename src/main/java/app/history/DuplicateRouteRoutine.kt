/*
 * Duplicates a stored route under a new name. The nested routine rejects a name that already
 * exists, copies the source route's saved points onto it and runs the view model's create-route
 * use case. The outer routine runs that inside executePending. On success it turns the returned
 * RouteTable into a RouteUI, posts it to routeToDisplay and calls onComplete; on failure it only
 * hides the progress bar.
 */
package app.history

import kotlin.coroutines.Continuation
import com.zalrilia.routeplanner.R
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import garvefen.UiState
import app.route.mapper.PointMapper
import app.data.resource.Resource.Failure
import app.data.resource.Resource
import app.data.resource.Resource.Success

/**
 * @param viewModel The view model to use
 * @param routeName The name of the new duplicated route
 * @param route The route to duplicate
 * @param onComplete A callback to call after the route has been duplicated
 */
class DuplicateRouteRoutine(
    private val viewModel: HistoryRoutesViewModel,
    private val routeName: String,
    private val route: IRoute,
    private val onComplete: () -> Unit
) : suspend () -> Unit {
    constructor(viewModel: HistoryRoutesViewModel, routeName: String, route: IRoute, onComplete: () -> Unit, completion: Continuation<*>?) :
        this(viewModel, routeName, route, onComplete)

    override suspend fun invoke() {
        val tableResult =
            viewModel.executePending { DuplicateRouteResultRoutine(viewModel, routeName, route).invoke() }

        // onComplete runs only in the Success branch, so a name clash or a failed create leaves
        // the caller without that callback.
        when (tableResult) {
            is Success<*> -> {
                // The cast throws if the use case reports success with data that is not a
                // RouteTable.
                val routeTable = tableResult.data as RouteTable
                // The table id fills both id arguments. The counts come from the polyline: 5
                // points with 2 Open give 5 and 2, and a null polyline gives an empty point list
                // and two zeros.
                val ui = RouteUI(
                    routeTable.id.toString(),
                    routeTable.id.toString(),
                    routeName,
                    routeTable.path,
                    routeTable.favourite,
                    null,
                    PointMapper.map(routeTable.polyline?.toList() ?: listOf()),
                    routeTable.polyline?.size ?: 0,
                    null,
                    routeTable.polyline?.count { it.status == PointStatus.Open } ?: 0
                )
                // postValue is used, so observers see the route on the main thread after
                // onComplete may already have run.
                viewModel.routeToDisplay.postValue(ui)
                onComplete()
            }
            is Failure<*> -> viewModel.hideProgressBar(viewModel)
        }
    }

    private class DuplicateRouteResultRoutine(
        private val viewModel: HistoryRoutesViewModel,
        private val routeName: String,
        private val route: IRoute,
    ) {
        suspend operator fun invoke(): Resource<*> {
            val hasRoute = viewModel.routeRepo5.hasRoute(routeName)
            // A taken name posts the name_exist message and returns Failure(-1), so nothing is
            // created.
            if (hasRoute) {
                viewModel.dialogEvents.postValue(UiState.ShowMessageRes(R.string.name_exist))
                return Failure<Any>(-1)
            } else {
                val polyline =
                    viewModel.pointRepo4.pointDao.getPoints(route.id)

                viewModel.createRouteUseCase.apply {
                    this.routeName = this@DuplicateRouteResultRoutine.routeName
                    // apply changes the caller's route object itself, replacing its polyline with
                    // the points loaded by route.id.
                    this.route = this@DuplicateRouteResultRoutine.route.apply {
                        this.polyline = PointMapper.map(polyline.toList())
                    }
                }

                // y1 must run after routeName and route are assigned above, since it reads them
                // from the shared use case.
                val result = viewModel.createRouteUseCase.y1()
                return result
            }

        }
    }

}
