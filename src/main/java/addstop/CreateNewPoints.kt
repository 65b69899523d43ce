/*
 * Adds chosen addresses to a stored route as stops, then rebuilds the in-memory temp route from
 * what was stored. Inside executePending it loads the route and its existing points, and matches
 * each address against those points by formatted coordinates and address. A matching point is
 * reopened and a new address becomes an open intermediate point placed after the highest position.
 * The route's timestamp is refreshed, the points are inserted, and the route's points are read
 * back and mapped. The mapped list is then wrapped in a RouteUI and a TempRouteUI, which is stored
 * in TempRouteUISingleton.
 */
package addstop

import androidx.lifecycle.viewModelScope
import com.zalrilia.routeplanner.common.type.NavigationType
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.RouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUISingleton
import com.zalrilia.routeplanner.localservices.tables.PointTable
import com.zalrilia.routeplanner.localservices.tables.RouteTable
import geo.formatLatLng
import geo.roundCoordinate
import kotlinx.coroutines.launch
import app.route.mapper.PointMapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@ExcludeFromJacocoGeneratedReport
fun AddStopViewModel.createNewPoints(routeId: String, pointList: List<IAddressPostCode>) {
    viewModelScope.launch {
        // The route is replaced inside executePending and read again in the also block; if the
        // lookup yields null, neither the route update nor the temp route rebuild runs.
        var route: RouteTable? = RouteTable()
        executePending {
            route = localRouteRepository.getRoute(routeId)
            // These are the route's points before insertion, used only to find addresses that are
            // already stops.
            val numList = pointRepository.pointDao.getPointsByIds(routeId)

            // New points are numbered after the highest stored position, and null (no points) is
            // treated as 0. With a highest position of 3, the address at index 0 gets position 4
            // and the next gets 5.
            val position = pointRepository.pointDao.getHighestPosition(routeId) ?: 0
            val routePoints = pointList.mapIndexed { index, pointUI ->
                // Reuse an existing point of the route at the same coordinates and address.
                val tempPoint = numList.find { numPoint ->
                    val (pointLat, pointLon) = formatLatLng(pointUI.lat, pointUI.lon)
                    // Both sides go through formatLatLng, so raw incoming coordinates and rounded
                    // stored ones are compared as formatted values, not as raw doubles.
                    val (numLat, numLon) = formatLatLng(numPoint.latitude, numPoint.longitude)
                    pointLat == numLat &&
                            pointLon == numLon &&
                            numPoint.address == pointUI.address
                }

                // A matching point is reopened and its timestamp refreshed instead of being
                // inserted again. It keeps its existing position; its repeat count restarts at 0
                // if it was Done and otherwise goes up by one.
                if (tempPoint != null) {
                    // The repeat count is computed from the old status, so this must run before
                    // the status is set to Open.
                    tempPoint.repeatCount = if (tempPoint.status == PointStatus.Done) 0 else tempPoint.repeatCount + 1
                    tempPoint.status = PointStatus.Open
                    // Only updatedAt changes on a reused point; createdAt and position are kept.
                    tempPoint.updatedAt = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        Locale.ENGLISH
                    ).format(Date())
                    // The reused object goes into the same list as new points, so both reach
                    // insertPoints together.
                    tempPoint
                } else {
                    PointTable().apply {
                        this.address = pointUI.address
                        this.routeID = routeId
                        this.postcode = pointUI.postcode
                        // New points store rounded coordinates, which the formatted comparison
                        // above must still match on later calls.
                        this.latitude = roundCoordinate(pointUI.lat)
                        this.longitude = roundCoordinate(pointUI.lon)
                        this.status = PointStatus.Open
                        this.createdAt = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            Locale.ENGLISH
                        ).format(Date())
                        // Reusing createdAt gives a new point one timestamp for both fields.
                        this.updatedAt = createdAt
                        // Color stays null when there are no user settings or no stop color.
                        this.color = userSettings?.stopColor?.colorHex
                        this.type = PointType.Intermediate
                        this.optimized = false
                        // The index counts every address in pointList, reused ones included: with
                        // a highest position of 3 and the first address matched, the second, new
                        // one gets 5.
                        this.position = position + index + 1
                        this.repeatCount = 0
                    }
                }
            }

            // The route's updatedAt is saved before the points are inserted.
            route?.apply {
                this.updatedAt =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
                localRouteRepository.routeDao.updateRoute(this)
            }

            with(pointRepository) {
                insertPoints(ArrayList(routePoints))
            }
            // Reading back by routeId returns every point of the route, not only the ones just
            // added.
            val newRouteData = pointRepository.pointDao.getPointsByIds(routeId)
            // The mapped list is the block's result; the also block uses it as points for the
            // polyline.
            return@executePending PointMapper.map(newRouteData.toList())
        }.also { points ->
            route?.run {
                // Both id and _id take the route's id as a string, and no user location is set.
                val iRoute: IRoute = RouteUI(
                    id = this.id.toString(),
                    _id = this.id.toString(),
                    path = this.path,
                    name = this.name,
                    isFavourite = this.favourite,
                    userLocation = null,
                    totalDistance = this.totalDistance,
                    totalTravelTime = this.totalTravelTime,
                    polyline = points,
                    tripType = this.tripType
                )
                // The temp route copies the RouteUI fields, with a mutable copy of its points and
                // RoutePlanner as navigation type.
                TempRouteUI(
                    savedRouteId = iRoute.id,
                    savedRouteIri = iRoute._id,
                    path = iRoute.path,
                    name = iRoute.name,
                    navigationType = NavigationType.RoutePlanner,
                    points = iRoute.polyline.toMutableList(),
                    totalDistance = iRoute.totalDistance,
                    totalTravelTime = iRoute.totalTravelTime,
                    tripType = iRoute.tripType
                ).also { tempRoute ->
                    TempRouteUISingleton.INSTANCE.mTempRoute = tempRoute
                    tempRouteData.value = this@createNewPoints.tempRoute
                }
            }
        }
    }
}

/** The add button's job: stores the chosen addresses as stops of the route (createNewPoints). */
class CreateNewPoints(
    private val viewModel: AddStopViewModel,
    private val routeId: String,
    private val pointList: List<IAddressPostCode>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend () -> Unit {
    /**
     * createNewPoints only launches a coroutine, so invoke returns before the points are stored.
     */
    override suspend fun invoke() = viewModel.createNewPoints(routeId, pointList)
}
