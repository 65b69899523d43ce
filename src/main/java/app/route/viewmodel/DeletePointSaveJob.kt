/*
 * Deletes one point. If a row was removed, it clears the route's path and its distance and time
 * totals, then saves the route with a new update time. It then rebuilds the temporary route's path
 * and points from the points that remain.
 */
package app.route.viewmodel

import app.route.mapper.PointMapper
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeletePointSaveJob constructor(private val viewModel: BaseManageRouteViewModel, private val point: IPoint, private val routeOrId: String) {
    suspend fun run(): Long? {
        val pc = viewModel.getPointRepo().pointDao.deletePoint(point.id)
        // Returns the route id on success, and null when no row was deleted or getRoute finds no
        // route for routeOrId.
        return if (pc > 0) {
            viewModel.getRouteRepo()
                .getRoute(routeOrId)
                ?.let { table ->
                    val date = Date()
                    val ssdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)
                    table.updatedAt = ssdf
                    table.path = ""
                    table.totalDistance = null
                    table.totalTravelTime = null
                    viewModel.getRouteRepo().routeDao.updateRoute(table)
                    val points = viewModel.getPointRepo().pointDao.getPointsByRouteIds(*arrayOf(routeOrId))
                    val tempRoute = viewModel.getTempRoute()
                    // The temporary route receives the path that was just cleared, so it stays in
                    // step with the stored table.
                    tempRoute.path = table.path
                    tempRoute.points = PointMapper.mapToPoints(points.toList())
                    table.id
                }
        } else null
    }
}
