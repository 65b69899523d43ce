package app.local.model

import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType

/**
 * The point details of a point row (PointDetails) as the Kotlin callers build them; distance, travel time
 * and arrival start empty.
 */
fun PointDetails(
    routeId: String?,
    address: String?,
    postcode: String?,
    lat: String?,
    lon: String?,
    color: String?,
    type: PointType?,
    status: PointStatus?,
    isOptimized: Boolean,
    position: Int?,
    createdAt: String?,
    updatedAt: String?,
    note: String?,
    pointCategory: PointCategory?,
    repeatCount: Int?,
    startTime: String?,
    endTime: String?,
    stopTime: String?,
    delay: String?,
    favourite: Boolean,
    stopStartedAt: String?,
    stopCompletedAt: String?,
    stopTripStatus: TripStatusType?
): PointDetails = PointDetails(
    routeId, address, postcode, lat, lon, color, type, status, isOptimized, position, createdAt, updatedAt, note,
    pointCategory, repeatCount, startTime, endTime, stopTime, delay, favourite, stopStartedAt, stopCompletedAt,
    stopTripStatus, null, null, null
)
