/*
 * Unwraps a JSON body whose route sits under a "route" key.
 */
package com.zalrilia.routeplanner.data.entity.network.response.route

import com.google.gson.annotations.SerializedName

data class WrappedRouteResponse(
    @SerializedName("route")
    val route: RouteResponse
)
