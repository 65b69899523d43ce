package app.home.map

import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint

/**
 * Opens the saved route whose id came back from the route screens: its stops become the map's
 * route, with the user's navigation type, and the bottom dialog asks for a zoom-out when zoomOut.
 */
class LoadRouteTask(
    private val viewModel: HomeMapViewModel,
    private val routeId: String,
    private val zoomOut: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: HomeMapViewModel, routeId: String, zoomOut: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, routeId, zoomOut)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val route = viewModel.routeRepo.getRoute(routeId) ?: return
        viewModel.takeDataFromExistedRoute(
            RouteUI(
                route.id.toString(), route.id.toString(), route.name, route.path, route.favourite, null,
                arrayListOf<IPoint>(), totalDistance = route.totalDistance,
                totalTravelTime = route.totalTravelTime, tripType = route.tripType
            )
        )
        viewModel.getTempRoute().navigationType = viewModel.appSharedPreferences.getNavigationType()
        viewModel.publishStops()
        viewModel.updateBottomDialog(zoomOut)
    }
}
