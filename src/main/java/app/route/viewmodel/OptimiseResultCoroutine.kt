/*
 * Builds an offline optimisation request for one route and runs it. Points loaded by id are
 * converted one by one into request polylines. The location, route row, route type and travel mode
 * are written to the view model's shared preference store. The polylines are stored last, then
 * store.optimise() is called, and its result becomes this call's result. A conversion error
 * returns a Failure with code -1 before the store's point list is replaced.
 */
package app.route.viewmodel

import android.location.Location
import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.data.entity.network.request.optimise.OfflineOptimiseRequest
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import converter.convertCoordinate
import converter.convertTime
import app.data.resource.Resource as RequestResult

class OptimiseResultCoroutine(
    private val viewModel: BaseManageRouteViewModel,
    private val routeId: String,
    private val location: Location
) {
    suspend operator fun invoke(): RequestResult<IRoute> {

        // The route id is spread as the only vararg element, so the lookup receives exactly one
        // id.
        val points = viewModel.pointRepo.pointDao.getPointsByIds(*arrayOf(routeId))

        val store = viewModel.preferenceStore
        store.location = location

        store.routeTable = viewModel.routeRepo.routeDao.getRoute(routeId)

        // Falls back to OneWay when the user data, its settings or the stored route type is null.
        store.routeType = viewModel.userPreference.getUserData()?.settings?.routeType
            ?: RouteType.OneWay

        store.travelMode = viewModel.userPreference.getRendaRixMode()

        val pointList = points.toList()
        val polyLines = ArrayList<OfflineOptimiseRequest.PolyLine>()
        // A point that fails to convert ends the conversion and a Failure is answered
        try {
            // Input order is kept, so the request polylines follow the order the DAO returned.
            // Latitude, longitude and the start and end times are converted on the way.
            pointList.forEach { point ->
                polyLines.add(
                    OfflineOptimiseRequest.PolyLine(
                        point.address,
                        point.color,
                        point.position,
                        point.latitude.convertCoordinate(),
                        point.longitude.convertCoordinate(),
                        point.optimized,
                        point.position,
                        point.postcode,
                        point.status?.name,
                        point.type?.name,
                        id = point.id.toString(),
                        note = point.note,
                        point_category = point.category,
                        repeatCount = point.repeatCount,
                        start_time = point.startTime.convertTime(),
                        end_time = point.endTime.convertTime(),
                        stop_time = point.stopTime,
                        delay = point.delay,
                        favourite = point.favourite,
                        stopStartedAt = point.stopStartedAt,
                        stopCompletedAt = point.stopCompletedAt,
                        stopTripStatus = point.stopTripStatus,
                        route_id = point.routeID
                    )
                )
            }
        } catch (e: Exception) {
            // The failure is logged and answered, so optimisation does not run with a partial list.
            e.printStackTrace()
            return RequestResult.Failure(-1, e.message)
        }
        store.points = polyLines

        // Reached only after every point has converted and the full list has been stored.
        return store.optimise()
    }
}
