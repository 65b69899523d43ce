package app.home.map

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI

/**
 * Fetches a saved route from the local repository by id and maps it to [RouteUI].
 * Returns a lightweight route object (stops are not loaded here).
 */
class GetRouteById(private val viewModel: HomeMapViewModel, private val routeId: String) : suspend () -> RouteUI? {
    override suspend fun invoke(): RouteUI? {
        val route = viewModel.routeRepo.getRoute(routeId)

        // A missing route gives null instead of throwing. The same id string fills the first two
        // fields, and the stop list starts empty.
        return if (route == null) null
        else RouteUI(
            route.id.toString(),
            route.id.toString(),
            route.name,
            route.path,
            route.favourite,
            null,
            arrayListOf<IPoint>(),
            totalDistance = route.totalDistance,
            totalTravelTime = route.totalTravelTime,
            tripType = route.tripType
        )
    }
}
