/*
 * Applies a chosen route to the map in a fixed order: it copies the route's data, switches
 * navigation to route planner, raises the loading flag, refreshes the bottom dialog (fitting
 * bounds on request) and then publishes the stops.
 */
package app.home.map

import com.zalrilia.routeplanner.common.type.NavigationType
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute

internal class RouteSelectedLambda(
    private val viewModel: HomeMapViewModel,
    private val route: IRoute,
    private val fitBounds: Boolean
) : suspend () -> Unit {

    /**
     * The route is passed unchanged to takeDataFromExistedRoute.
     */
    override suspend operator fun invoke() {
        viewModel.takeDataFromExistedRoute(route)
        viewModel.appSharedPreferences.navigationType = NavigationType.RoutePlanner
        viewModel.loadingEvent.value = true
        viewModel.updateBottomDialog(fitBounds)
        viewModel.publishStops()
    }
}
