/*
 * Bundles what sharing a route needs: a link, a navigation map, coordinates and an address, with
 * an optional postcode and point.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route

import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint

data class ShareRouteData(
    val link: String,
    val navigationMap: NavigationMap,
    val lat: Double,
    val lon: Double,
    val address: String,
    val postcode: String? = null,
    val point: IPoint? = null,
)
