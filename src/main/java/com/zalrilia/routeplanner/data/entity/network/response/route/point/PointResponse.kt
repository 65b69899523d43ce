/*
 * Describes one route point as received from the network, mapped by Gson from JSON. Several
 * properties accept either a snake_case or a camelCase key through the alternate names, so both
 * spellings fill the same field. The "@id" and "@type" values are stored privately and also handed
 * to BaseResponse.
 */
package com.zalrilia.routeplanner.data.entity.network.response.route.point

import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude stay strings as received. The defaults on the optional fields take effect
 * when the class is built from Kotlin with those arguments left out.
 */
data class PointResponse(
    @SerializedName(value = "id", alternate = ["point_id"])
    val id: String,

    @SerializedName("address")
    val address: String?,

    @SerializedName("postcode")
    val postcode: String?,

    @SerializedName("latitude")
    val lat: String,

    @SerializedName("longitude")
    val lon: String,

    @SerializedName("color")
    val color: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("optimized")
    val optimized: Boolean,

    @SerializedName("position")
    val position: Int,

    @SerializedName("note")
    val note: String? = "",

    @SerializedName(value = "point_category", alternate = ["category"])
    val point_category: PointCategory? = PointCategory.Delivery,

    @SerializedName(value = "repeat_count", alternate = ["repeatCount"])
    val repeatCount: Int = 0,

    @SerializedName(value = "start_time", alternate = ["startTime"])
    val startTime: String? = "-1",

    @SerializedName(value = "end_time", alternate = ["endTime"])
    val endTime: String? = "-1",

    @SerializedName(value = "stop_time", alternate = ["stopTime"])
    val stopTime: String? = "2",

    @SerializedName("delay")
    val delay: String? = "0",

    @SerializedName("favourite")
    val favourite: Boolean,

    @SerializedName("stopStartedAt")
    val stopStartedAt: String? = "0",

    @SerializedName("stopCompletedAt")
    val stopCompletedAt: String? = "0",

    @SerializedName("stopTripStatus")
    val stopTripStatus: TripStatusType? = TripStatusType.None,

    @SerializedName("stops_distance")
    val stopDistance: Double = 0.0,

    @SerializedName("stop_travel_time")
    val stopTravelTime: Double = 0.0,


    @SerializedName("arrival")
    val arrival: Long? = null,

    @SerializedName("@id")
    private val _id: String?,

    @SerializedName("@type")
    private val _type: String?

) : BaseResponse(_id, _type) {
    // Returns the private value read from the "@id" key, which is the same value passed to the
    // BaseResponse constructor.
    override fun get_id(): String? = _id
    // Returns the private value read from the "@type" key, mirroring get_id for BaseResponse
    // callers.
    override fun get_type(): String? = _type
}
