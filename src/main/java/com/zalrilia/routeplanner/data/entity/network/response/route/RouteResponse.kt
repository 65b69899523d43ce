/*
 * Describes a route as Gson reads it from JSON: name, optional path, favourite flag, optional user
 * location, a polyline of points and optional optimiser results. The "@id" and "@type" keys are
 * kept privately and exposed to BaseResponse through its constructor and both overrides.
 */
package com.zalrilia.routeplanner.data.entity.network.response.route

import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.zalrilia.routeplanner.data.entity.network.response.route.optimiserDetails.OptimiserDataResponse
import com.zalrilia.routeplanner.data.entity.network.response.route.point.PointResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from either the "id" or the "route_id" key, whichever the payload carries.
 */
data class RouteResponse(
    @SerializedName(value = "id", alternate = ["route_id"])
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String?,
    @SerializedName("favourite")
    val favourite: Boolean,
    @SerializedName("userLocation")
    val userLocation: PointResponse?,
    @SerializedName("polyline")
    val polyline: List<PointResponse>,
    @SerializedName("optimiserResponse")
    val optimiserResponse: OptimiserDataResponse?,
    @SerializedName("@id") private val _id: String?,
    @SerializedName("@type") private val _type: String?
) : BaseResponse(_id, _type) {
    override fun get_id(): String? = _id
    override fun get_type(): String? = _type
}
