/*
 * Describes one route point read from JSON by Gson. Several properties accept either a camelCase
 * key or a snake_case alternate, so both styles fill the same property. The values under the "@id"
 * and "@type" keys are held privately. They are passed both to the BaseResponse constructor and to
 * the overridden accessors.
 */
package com.zalrilia.routeplanner.data.entity.network.response.sync

import com.zalrilia.routeplanner.common.type.TripStatusType
import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class SyncPointResponse(
    @SerializedName(value = "id", alternate = ["point_id"])
    val id: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String,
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
    @SerializedName(value = "pointCategory", alternate = ["point_category","category"])
    val category: String?,
    @SerializedName(value = "repeatCount", alternate = ["repeat_count"])
    val repeatCount: Int? = 0,
    @SerializedName(value = "startTime", alternate = ["start_time"])
    val startTime: String? = "-1",
    @SerializedName(value = "endTime", alternate = ["end_time"])
    val endTime: String? = "-1",
    @SerializedName(value = "stopTime", alternate = ["stop_time"])
    val stopTime: String? = "2",
    @SerializedName("delay")
    val delay: String? = "0",
    @SerializedName("favourite")
    val favourite: Boolean = false,
    @SerializedName("stopStartedAt")
    val stopStartedAt: String? = "0",
    @SerializedName("stopCompletedAt")
    val stopCompletedAt: String? = "0",
    @SerializedName("stopTripStatus")
    val stopTripStatus: TripStatusType? = TripStatusType.None,
    @SerializedName("arrival")
    val arrival: Long? = null,
    @SerializedName("@id")
    private val _id: String?,
    @SerializedName("@type")
    private val _type: String?,
) : BaseResponse(_id, _type) {
    // Returns the "@id" value, not the point's id property.
    override fun get_id(): String? = _id
    // Returns the "@type" value, which is separate from the point's type string.
    override fun get_type(): String? = _type
}
