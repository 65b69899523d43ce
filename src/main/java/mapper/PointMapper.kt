package mapper

import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI
import com.zalrilia.routeplanner.localservices.tables.PointTable

/** Stored points (point_table rows) to the screens' points and back. */
object PointMapper {
    @JvmStatic
    fun toPointUi(table: PointTable): IPoint = PointUI(
        _id = null,
        _type = null,
        id = table.id.toString(),
        address = table.address ?: "",
        postcode = table.postcode ?: "",
        lat = table.latitude ?: "",
        lon = table.longitude ?: "",
        color = MarkerColors.values().firstOrNull { it.colorHex.equals(table.color, true) } ?: MarkerColors.DeepCarminePink,
        // A point without a type is the user's location, one without a status is open.
        type = table.type ?: PointType.UserLocation,
        status = table.status ?: PointStatus.Open,
        isOptimized = table.optimized,
        position = table.position,
        note = table.note ?: "",
        category = table.category ?: PointCategory.Delivery,
        repeatCount = table.repeatCount,
        startTime = table.startTime,
        endTime = table.endTime,
        stopTime = table.stopTime,
        delay = table.delay,
        favourite = table.favourite,
        stopStartedAt = table.stopStartedAt,
        stopCompletedAt = table.stopCompletedAt,
        stopTripStatus = table.stopTripStatus,
        stopDistance = table.stopDistance,
        stopTravelTime = table.stopTravelTime,
        arrival = table.arrival,
    )

    @JvmStatic
    fun toPointUi(tables: List<PointTable>): List<IPoint> = tables.map { toPointUi(it) }

    @JvmStatic
    fun mapToPoints(tables: List<PointTable>): List<IPoint> = toPointUi(tables)

    @JvmStatic
    fun toPoints(tables: List<PointTable>): List<IPoint> = toPointUi(tables)

    @JvmStatic
    fun createPointList(tables: List<PointTable>): List<IPoint> = toPointUi(tables)

    @JvmStatic
    fun map(tables: List<PointTable>): List<IPoint> = toPointUi(tables)

    /** The row of [point] in the route [tempRoute] has saved. */
    @JvmStatic
    fun toPointTable(tempRoute: TempRouteUI, point: IPoint): PointTable = PointTable().apply {
        id = point.id.toIntOrNull()
        routeID = tempRoute.savedRouteId ?: "0"
        address = point.address
        postcode = point.postcode
        latitude = point.lat
        longitude = point.lon
        color = point.color.colorHex
        type = point.type
        status = point.status
        optimized = point.isOptimized
        position = point.position
        note = point.note
        category = point.category
        repeatCount = point.repeatCount
        startTime = point.startTime
        endTime = point.endTime
        stopTime = point.stopTime
        delay = point.delay
        favourite = point.favourite
        stopStartedAt = point.stopStartedAt
        stopCompletedAt = point.stopCompletedAt
        stopTripStatus = point.stopTripStatus
        stopDistance = point.stopDistance
        stopTravelTime = point.stopTravelTime
        arrival = point.arrival
    }

    @JvmStatic
    fun toTable(tempRoute: TempRouteUI, point: IPoint): PointTable = toPointTable(tempRoute, point)
}
