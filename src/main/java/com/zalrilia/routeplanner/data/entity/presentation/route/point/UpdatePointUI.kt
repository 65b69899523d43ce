/*
 * Carries optional new values for a point. lat, lon, color, type and status default to null, note
 * defaults to an empty string, and category defaults to Delivery.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.point

import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType

data class UpdatePointUI(
    val lat: Double? = null,
    val lon: Double? = null,
    val color: MarkerColors? = null,
    val type: PointType? = null,
    val status: PointStatus? = null,
    val note: String? = "",
    val category: PointCategory = PointCategory.Delivery,
)
