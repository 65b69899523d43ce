/*
 * Saves the prepared route and copies the source route's stops into point rows tied to the new
 * route id, then inserts them. It then reads the route and its points back from the database and
 * passes the result to showRoute. Routes without stops are still saved and shown, just with an
 * empty polyline.
 */
package app.route.viewmodel

import app.local.model.PointDetails
import app.route.mapper.PointMapper
import app.util.CoordinateFormatter
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.route.ISyncRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable

class CreateRouteSaveJob constructor(private val viewModel: BaseManageRouteViewModel, private val table: RouteTable, private val route: ISyncRoute?, private val timestamp: String) {
    suspend fun run() {
        // Ids of zero or below become null, so the id text used for the points and for the reload
        // below is then "null".
        var savedRouteId = viewModel.getRouteRepo().saveRoute(table).takeIf { it > 0 }

        val pointsList = arrayListOf<PointTable>()

        // A null or empty polyline adds no points. User-location stops are dropped, and only the
        // first stop per address is kept, so stops at A, B (user location), A yield one point for
        // A.
        route?.polyline
            ?.takeIf { it.isNotEmpty() }
            ?.filter { !it.isUserLocation }
            ?.distinctBy { it.address }
            ?.forEach {
                // Nullable fields get defaults: an empty note, the Delivery category, "0" for stop
                // start and completion times, and TripStatusType.None. Both point timestamps reuse
                // the route's.
                pointsList.add(
                    PointTable().also { point ->
                        point.setPointDetails(
                            PointDetails(
                                savedRouteId.toString(),
                                it.address,
                                it.postcode,
                                CoordinateFormatter.format(it.lat),
                                CoordinateFormatter.format(it.lon),
                                MarkerColors.codeOf(it.color.name),
                                it.type,
                                it.status,
                                it.isOptimized,
                                it.position,
                                timestamp,
                                timestamp,
                                it.note ?: "",
                                it.pointCategory ?: PointCategory.Delivery,
                                it.repeatCount,
                                it.startTime,
                                it.endTime,
                                it.stopTime,
                                it.delay,
                                it.favourite,
                                it.stopStartedAt ?: "0",
                                it.stopCompletedAt ?: "0",
                                it.stopTripStatus ?: TripStatusType.None
                            )
                        )
                    })
            }

        viewModel.getPointRepo().insertPoints(pointsList).takeIf { it.isNotEmpty() }

        // The points are read back from the database rather than taken from pointsList, so the
        // route shows what was stored. If no route is found for the id, nothing is shown.
        viewModel.getRouteRepo().routeDao.getRouteById(savedRouteId.toString())?.let { savedRoute ->
            savedRoute.polyline = viewModel.getPointRepo().pointDao.getPointsByRouteIds(
                *arrayOf(savedRoute.id.toString())
            ).toList()
            viewModel.showRoute(
                RouteUI(
                    savedRouteId.toString(),
                    savedRouteId.toString(),
                    savedRoute.name,
                    savedRoute.path,
                    savedRoute.favourite,
                    null,
                    polyline = PointMapper.mapToPoints(savedRoute.polyline?.toMutableList() ?: arrayListOf())
                ), true, true
            )
        }
    }
}
