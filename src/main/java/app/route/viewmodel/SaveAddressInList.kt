/*
 * Saves a reordered stop list for the temp route's saved route. It loads the route row, clears its
 * distance, travel time and trip type, marks it reordered and numbers the points from 1 in list
 * order before writing the route. Each point becomes a PointTable whose details copy the point
 * with fresh timestamps, and all tables are saved in one call. Only when that call returns above
 * zero is a RouteUI built from the route row and the saved tables and passed to populateViews.
 * SaveAddressInList wraps this function as a coroutine block that takes a scope.
 */
package app.route.viewmodel

import app.local.model.PointDetails
import app.route.mapper.PointMapper
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.localservices.tables.PointTable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

internal suspend fun BaseManageRouteViewModel.saveAddressInList(points: ArrayList<IPoint>) {
    val tempRoute = getTempRoute()

    // The temp route's savedRouteId is looked up as a string; if no row comes back the function
    // returns before any point is changed.
    val routeTable = getRouteRepo().getRouteById(tempRoute.savedRouteId.toString())
        ?: return

    routeTable.apply {
        // These nulls reach both the stored row and the RouteUI built below.
        totalDistance = null
        totalTravelTime = null
        tripType = null
        reordered = true
    }

    // Update position and optimized fields
    points.forEachIndexed { index, point ->
        point.position = index + 1
        point.isOptimized = true
    }

    // The route row is written before the points, so it stays updated even if the point save below
    // returns zero.
    getRouteRepo().updateRoute(routeTable)

    // Convert points to tables
    val pointTables = ArrayList<PointTable>()
    for (point in points) {
        val table = PointTable()
        table.id = point.id.toInt()
        // Both stamps are formatted from the current time in the same pattern, so createdAt is
        // also set to the moment of this save rather than kept from the point.
        val updatedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        val createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        // The route id comes from the temp route, not from the point.
        table.setPointDetails(PointDetails(
            tempRoute.savedRouteId,
            point.address,
            point.postcode,
            point.lat,
            point.lon,
            point.color.colorHex,
            point.type,
            point.status,
            point.isOptimized,
            point.position,
            createdAt,
            updatedAt,
            point.note,
            point.category,
            point.repeatCount,
            point.startTime,
            point.endTime,
            point.stopTime,
            point.delay,
            point.favourite,
            point.stopStartedAt,
            point.stopCompletedAt,
            point.stopTripStatus,
            point.stopDistance,
            point.stopTravelTime,
            point.arrival
        ))
        pointTables.add(table)
    }

    val result = getPointRepo().savePoints(pointTables)

    // The save result is compared with zero; zero or less skips the view update entirely.
    if (result > 0) {
        // Populate views if successful
        val existingPoints = PointMapper.toPoints(pointTables)
        points.toList()
        val routeUI = RouteUI(
            routeTable.id.toString(),
            routeTable.id.toString(),
            routeTable.name,
            routeTable.path,
            routeTable.favourite,
            null,
            existingPoints,
            totalDistance = routeTable.totalDistance,
            totalTravelTime = routeTable.totalTravelTime,
            tripType = routeTable.tripType
        )
        populateViews(routeUI, updatePoints = true)
    }
}

/**
 * The drag-end save as the coroutine block StopListFragment launches on the view model's scope;
 * the trailing continuation argument of its callers is unused.
 */
class SaveAddressInList(
    private val viewModel: BaseManageRouteViewModel,
    private val points: ArrayList<IPoint>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the save runs in whichever coroutine invokes the block.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.saveAddressInList(points)
    }
}
