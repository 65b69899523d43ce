/*
 * Appends the preference store's non-open points to the given stop list, then updates the view
 * model's optimised-route details for each non-user stop. Every appended point is built with
 * status Done, and default values fill any missing field. The list handed in is changed and
 * returned as the result. The route result is read only in the second step.
 */
package app.route.viewmodel

import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.presentation.route.IRoute
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI
import converter.convertCoordinate
import app.data.resource.Resource as RequestResult
import app.data.resource.Resource.Success as SuccessResult

class StopsCoroutine(
    private val viewModel: BaseManageRouteViewModel,
    private val stops: MutableList<IPoint>,
    private val result: RequestResult<IRoute>,
) {
    suspend operator fun invoke(): List<IPoint> {
        // Position is stops.size + 1 read at each add, so with three stops the appended points get
        // 4, 5 and so on. Missing colours default to DeepCarminePink, unknown types to
        // UserLocation, times to "-1", stop time to "2" and delay to "0".
        viewModel.preferenceStore.nonOpenPoints.forEach { stop ->
            stops.add(
                PointUI(
                    stop._id.toString(),
                    stop._type.toString(),
                    stop.id.toString(),
                    stop.address.toString(),
                    stop.postcode.toString(),
                    stop.latitude.convertCoordinate(),
                    stop.longitude.convertCoordinate(),
                    MarkerColors.fromColorName(stop.color ?: MarkerColors.DeepCarminePink.name),
                    PointType.fromTypeName(stop.type) ?: PointType.UserLocation,
                    PointStatus.Done,
                    false,
                    stops.size + 1,
                    stop.note ?: "",
                    stop.point_category ?: PointCategory.Delivery,
                    stop.repeatCount,
                    stop.start_time ?: "-1",
                    stop.end_time ?: "-1",
                    stop.stop_time ?: "2",
                    stop.delay ?: "0",
                    stop.favourite,
                    stop.stopStartedAt ?: "0",
                    stop.stopCompletedAt ?: "0",
                    stop.stopTripStatus ?: TripStatusType.None,
                    null,
                    null
                )
            )
        }
        // result must be a Success; the caller passes one only from its Success branch. Points
        // defaulted to UserLocation above are skipped here.
        stops.filter { it.type != PointType.UserLocation }.forEachIndexed { _, stop ->
            val route = result as SuccessResult<IRoute>
            viewModel.updateRouteOptimisedDetails(route.data!!, stop)
        }
        return stops

    }
}
