/*
 * Converts point_table rows into PointUI objects, and points back into rows of a given route. Each
 * list function funnels into toPointUi, which maps every row through toPoint into a new ArrayList.
 * toTable passes straight to toPointTable. Missing row values get defaults when read, while
 * writing copies the point's fields as they are.
 */
package app.route.mapper

import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.data.entity.presentation.route.TempRouteUI
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.PointUI
import com.zalrilia.routeplanner.localservices.tables.PointTable

/**
 * Converts stored point rows (point_table) to presentation points and back. The callers name the
 * row-to-point conversion map, toPoints, toPointUi, mapToPoints and createPointList.
 */
object PointMapper {

    @JvmStatic
    fun toPointUi(points: List<PointTable>): MutableList<IPoint> = points.mapTo(ArrayList()) { toPoint(it) }

    @JvmStatic
    fun map(points: List<PointTable>): MutableList<IPoint> = toPointUi(points)

    @JvmStatic
    fun toPoints(points: List<PointTable>): MutableList<IPoint> = toPointUi(points)

    @JvmStatic
    fun mapToPoints(points: List<PointTable>): MutableList<IPoint> = toPointUi(points)

    @JvmStatic
    fun createPointList(points: List<PointTable>): MutableList<IPoint> = toPointUi(points)

    /**
     * The row id fills both the point's id and its third argument, so id 7 gives "7" twice, and a
     * null id gives "null". The colour is matched by hex ignoring case, so "#ff0000" matches
     * "#FF0000", and an unknown or null colour becomes DeepCarminePink. A null address, postcode
     * or note becomes "", a null latitude or longitude becomes "0", a null type becomes
     * Intermediate and a null status becomes Open.
     */
    @JvmStatic
    fun toPoint(row: PointTable): IPoint = PointUI(
        row.id.toString(),
        row.type?.value,
        row.id.toString(),
        row.address ?: "",
        row.postcode ?: "",
        row.latitude ?: "0",
        row.longitude ?: "0",
        MarkerColors.values().firstOrNull { it.colorHex.equals(row.color, true) } ?: MarkerColors.DeepCarminePink,
        row.type ?: PointType.Intermediate,
        row.status ?: PointStatus.Open,
        row.optimized,
        row.position,
        row.note ?: "",
        row.category,
        row.repeatCount,
        row.startTime,
        row.endTime,
        row.stopTime,
        row.delay,
        row.favourite,
        row.stopStartedAt,
        row.stopCompletedAt,
        row.stopTripStatus,
        row.stopDistance,
        row.stopTravelTime,
        row.arrival
    )

    /** The row of a point of the given route; a point id that is not a number gives a new row. */
    @JvmStatic
    fun toPointTable(route: TempRouteUI, point: IPoint): PointTable = PointTable().apply {
        // Ids round-trip: "12" keeps row 12, which toPoint turns back into "12".
        id = point.id.toIntOrNull()
        // A route with no saved id puts its points under routeID "0".
        routeID = route.savedRouteId ?: "0"
        address = point.address
        postcode = point.postcode
        latitude = point.lat
        longitude = point.lon
        // Stored as hex so that toPoint can match it back to a MarkerColors entry.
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
    fun toTable(route: TempRouteUI, point: IPoint): PointTable = toPointTable(route, point)
}
