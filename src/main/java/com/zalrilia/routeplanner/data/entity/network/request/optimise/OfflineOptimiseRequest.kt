/*
 * Defines the JSON body of a route-optimisation request, serialised with Gson: the outer object
 * carries route, user and settings fields, plus an ordered list of stops described by the nested
 * PolyLine type. The SerializedName annotations fix each JSON key. Most fields default to null, so
 * callers fill in only what they know. With Gson's default settings, null fields are left out of
 * the output.
 */
package com.zalrilia.routeplanner.data.entity.network.request.optimise

import com.zalrilia.routeplanner.common.type.RendaRixMode
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.network.request.route.point.CreatePointRequest
import com.google.gson.annotations.SerializedName

/**
 * The departure default is read once, when the object is built, and integer division turns
 * milliseconds into whole epoch seconds, so 12_345_678 ms becomes 12_345. Profile defaults to the
 * lowercased title of the Driving mode, and rescheduling to 1. Because every parameter has a
 * default, Kotlin also generates a no-argument constructor, so these defaults apply to instances
 * Gson creates.
 */
data class OfflineOptimiseRequest(
    @SerializedName("app_user_role")
    val app_user_role: String? = null,
    @SerializedName("favourite")
    val favourite: Boolean? = null,
    @SerializedName("polyLine")
    val polyLine: List<PolyLine?>? = null,
    @SerializedName("route_context")
    val route_context: String? = null,
    @SerializedName("route_id")
    val route_id: String? = null,
    @SerializedName("route_name")
    val route_name: String? = null,
    @SerializedName("route_type")
    val route_type: String? = null,
    @SerializedName("route_url")
    val route_url: String? = null,
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("userLocation")
    val userLocation: CreatePointRequest? = null,
    @SerializedName("setting_route_type")
    val setting_route_type: String? = null,
    @SerializedName("departure")
    val departure: Long = (System.currentTimeMillis() / 1000),
    @SerializedName("rescheduling")
    val rescheduling: Int = 1,
    @SerializedName("profile")
    val profile: String = RendaRixMode.Driving.title.lowercase(),
) {
    data class PolyLine(
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("initialPosition")
        val initialPosition: Int? = null,
        @SerializedName("latitude")
        val latitude: String? = null,
        @SerializedName("longitude")
        val longitude: String? = null,
        @SerializedName("optimized")
        val optimized: Boolean? = null,
        @SerializedName("position")
        val position: Int? = null,
        @SerializedName("postcode")
        val postcode: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("@id")
        val _id: String? = null,
        @SerializedName("@type")
        val _type: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("created_at")
        val created_at: String? = null,
        @SerializedName("updated_at")
        val updated_at: String? = null,
        @SerializedName("note")
        val note: String? = null,
        @SerializedName("point_category")
        val point_category: PointCategory? = PointCategory.Delivery,
        @SerializedName("repeat_count")
        val repeatCount: Int = 0,
        @SerializedName("start_time")
        val start_time: String? = null,
        @SerializedName("end_time")
        val end_time: String? = null,
        @SerializedName("stop_time")
        val stop_time: String? = null,
        @SerializedName("delay")
        val delay: String? = null,
        @SerializedName("favourite")
        val favourite: Boolean = false,
        @SerializedName("stopStartedAt")
        val stopStartedAt: String? = "0",
        @SerializedName("stopCompletedAt")
        val stopCompletedAt: String? = "0",
        @SerializedName("stopTripStatus")
        val stopTripStatus: TripStatusType? = TripStatusType.None,
        val route_id: String? = null,
    )
}
