/*
 * Builds route summaries from the route repository: each route's id fills both id fields, with
 * null and an empty point list, so no stops are loaded.
 */
package app.home.map

import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import kotlinx.coroutines.delay

/**
 * Waits 700 ms, then loads all saved routes from the local repository and maps them to [RouteUI].
 */
class GetSavedRoutes(private val viewModel: HomeMapViewModel) : suspend () -> ArrayList<RouteUI> {
    override suspend fun invoke(): ArrayList<RouteUI> {
        delay(700)

        val routeUIList = arrayListOf<RouteUI>()

        // The result of map is discarded; each route is appended to routeUIList in repository
        // order.
        viewModel.routeRepo.getRoutes().map { route ->
            routeUIList.add(
               RouteUI(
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
            )
        }

        // An empty repository returns an empty list, not null.
        return routeUIList
    }
}
