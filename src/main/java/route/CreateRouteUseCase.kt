/*
 * Builds a route row from routeName, the user's id and the optional source route, inserts it, then
 * turns the source polyline into point rows linked to the new route id. Points flagged as user
 * location are dropped, and only the first point per address is kept, in original order. After the
 * points are inserted, the route is reloaded and its polyline filled from stored points, yielding
 * Success with that row or Failure(-1) when the reload finds nothing.
 */
package route

import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import android.support.v4.media.e_2
import app.local.model.PointDetails
import app.prefs.UserPrefs
import app.route.data.PointRepository
import app.route.data.RouteRepository
import app.data.resource.Resource.Failure
import app.data.resource.Resource
import app.data.resource.Resource.Success
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CreateRouteUseCase(
    private val routeRepo: RouteRepository,
    private val pointRepo: PointRepository,
    private val userPreference: UserPrefs
) : e_2<Any, RouteTable>() {

    /**
     * Must be assigned before y1 runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var routeName: String
    var route: IRoute? = null

    override suspend fun y1(): Resource<RouteTable> {
        val routeTable = RouteTable()
        routeTable.name = routeName
        // With no user data the safe-call chain is null, and toString stores the text "null".
        routeTable.userId = userPreference.userData?.id.toString()
        routeTable.favourite = route?.isFavourite ?: routeTable.favourite
        routeTable.path = route?.path.orEmpty()
        routeTable.polyline = arrayListOf()
        routeTable.createdAt =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        routeTable.updatedAt = routeTable.createdAt
        routeTable.syncID = route?.id.toString()

        // A non-positive id from insert becomes null here, so the point rows and the lookup below
        // receive the text "null".
        val routeId = routeRepo.routeDao.insert(routeTable).takeIf { it > 0 }

        // One timestamp shared by every point of this route
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
        val pointsList: ArrayList<PointTable> = ArrayList()
        route?.let { req ->
            val points = req.polyline
            val sourcePoints = ArrayList<IPoint>(points.size)
            for (p in points) {
                if (!p.isUserLocation) {
                    sourcePoints.add(p)
                }
            }

            val unique = ArrayList<IPoint>(sourcePoints.size)
            // HashSet.add returns false for a repeat, so a later point with the same address,
            // including a second null address, is skipped; addresses A, B, A keep the first two.
            val seenAddress = HashSet<String?>()
            for (point in sourcePoints) {
                val address = point.address
                if (seenAddress.add(address)) unique.add(point)
            }

            unique.forEach { req ->
                val pointModel = PointTable()
                pointModel.setPointDetails(PointDetails(
                    routeId.toString(),
                    req.address,
                    req.postcode,
                    req.lat,
                    req.lon,
                    req.color.colorHex,
                    req.type,
                    req.status,
                    req.isOptimized,
                    req.position,
                    date,
                    date,
                    req.note,
                    req.category,
                    req.repeatCount,
                    req.startTime,
                    req.endTime,
                    req.stopTime,
                    req.delay,
                    req.favourite,
                    req.stopStartedAt,
                    req.stopCompletedAt,
                    req.stopTripStatus, null, null, null
                ))

                pointsList.add(pointModel)
            }

        }

        pointRepo.insertPoints(pointsList)
            .takeIf { it.isNotEmpty() }

        // Reloading rather than returning routeTable gives the stored row, whose id then selects
        // the inserted points.
        val route = routeRepo.routeDao.findById(routeId.toString())
        route?.let { it.polyline = pointRepo.pointDao.findByIds(it.id.toString()).toList() }
        return route?.let { Success(it) } ?: return Failure(-1)
    }
}
