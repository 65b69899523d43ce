/*
 * Duplicates a stop. After it records the point's id in duplicateInfo, it inserts the point as a
 * table row for the temp route, stamps and saves the route's updatedAt, and reloads the temp
 * route's path and points. It then refreshes the route. UpdateDuplicatePoint wraps this call as a
 * no-argument suspend block.
 */
package app.route.viewmodel

import app.route.mapper.PointMapper
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal suspend fun BaseManageRouteViewModel.updateDuplicatePoint(
    point: IPoint,
    routeId: String
) {
    duplicateInfo.pointId = point.id

    executePending {
        val tempRoute = getTempRoute()

        val pointTable = PointMapper.toTable(tempRoute, point)

        getPointRepo().insertPoint(pointTable)

        // A missing route leaves updatedAt unset and skips the update, and the path set below then
        // becomes null.
        val routeTable = getRouteRepo().getRoute(routeId).apply {
            this?.updatedAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        }

        routeTable?.apply {
            getRouteRepo().updateRoute(this)
        }

        val pointTables = getPointRepo().getPointsByIds(tempRoute.savedRouteId!!)
        tempRoute.apply {
            path = routeTable?.path
            points = PointMapper.toPoints(pointTables.toList())
        }
    }

    refreshRoute(routeId, false)

}

/** The duplicate-a-stop work as the block duplicatePoint hands to executeOnUI. */
class UpdateDuplicatePoint(
    private val viewModel: BaseManageRouteViewModel,
    private val point: IPoint,
    private val routeId: String
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.updateDuplicatePoint(point, routeId)
}
