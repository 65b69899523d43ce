/*
 * Defines the JSON body, serialized with Gson, that uploads a batch of routes together with their
 * stops. Each route is also a BaseResponse: it passes its "@id" and "@type" values to the base
 * constructor and returns them from the overridden getters. Stops sit in each route's polyline
 * list and carry their position, string coordinates, scheduling values and trip progress.
 */
package com.zalrilia.routeplanner.data.entity.network.request.upload_routes

import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.network.request.route.point.CreatePointRequest
import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The route list is nullable and defaults to null, so a request built with no arguments carries no
 * routes.
 */
data class UploadRoutesRequest(
    @SerializedName("routes") val routes: List<Routes>? = null
) {
    data class Routes(
        @SerializedName("@context") val context: String? = null,
        @SerializedName("createdAt") val createdAt: String? = null,
        @SerializedName("favourite") val favourite: Boolean? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("path") val path: String? = null,
        @SerializedName("polyline") val polyline: List<UploadPolyLine>? = null,
        @SerializedName("type") val type: String? = "Route",
        @SerializedName("updatedAt") val updatedAt: String? = null,
        @SerializedName("user") val user: String? = null,
        @SerializedName("userLocation") val userLocation: CreatePointRequest? = null,
        @SerializedName("@id") private val _id: String,
        @SerializedName("@type") private val _type: String
    ) : BaseResponse(
        _id,
        _type
    )
    {
        override fun get_id(): String = _id
        override fun get_type(): String = _type

        data class UploadPolyLine(
            val route_id: String? = null,

            @SerializedName("address") val address: String? = null,
            @SerializedName("color") val color: String? = null,
            @SerializedName("initialPosition") val initialPosition: Int? = null,
            @SerializedName("latitude") val latitude: String? = null,
            @SerializedName("longitude") val longitude: String? = null,
            @SerializedName("optimized") val optimized: Boolean? = null,
            @SerializedName("position") val position: Int? = null,
            @SerializedName("postcode") val postcode: String? = null,
            @SerializedName("status") val status: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("@id") val _id: String? = null,
            @SerializedName("@type") val _type: String? = null,
            @SerializedName("id") val id: String? = null,

            @SerializedName("created_at") val created_at: String? = null,
            @SerializedName("updated_at") val updated_at: String? = null,

            @SerializedName("note") val note: String? = null,
            @SerializedName("point_category") val point_category: PointCategory? = PointCategory.Delivery,
            @SerializedName("repeat_count") val repeatCount: Int = 0,


            @SerializedName("start_time") val startTime: String? = "-1",
            @SerializedName("end_time") val endTime: String? = "-1",
            @SerializedName("stop_time") val stopTime: String? = "2",
            @SerializedName("delay") val delay: String? = "0",

            @SerializedName("favourite") var favourite: Boolean? = false,

            // stop 별 해야할 것들
            @SerializedName("stop_started_at") var stopStartedAt: String? = "0",
            @SerializedName("stop_completed_at") var stopCompletedAt: String? = "0",
            @SerializedName("stop_trip_status") var stopTripStatus: TripStatusType? = TripStatusType.None


            )
    }
}
