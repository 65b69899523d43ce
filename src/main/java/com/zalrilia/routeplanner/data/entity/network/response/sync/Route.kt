/*
 * Describes one route in a sync reply: its name, type and timestamps, an ordered list of sync
 * points, the user's location and the owning user. Every property is nullable, so code reading a
 * Route must handle null for each field. "@id" and "@type" are kept private and passed to
 * BaseResponse.
 */
package com.zalrilia.routeplanner.data.entity.network.response.sync

import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.zalrilia.routeplanner.data.entity.network.response.route.point.PointResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property except _id and _type has a null default, so code that builds a Route directly
 * must still pass those two, though null is allowed.
 */
data class Route(
    @SerializedName("@context")
    val context: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("favourite")
    val favourite: Boolean? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("polyline")
    val polyline: List<SyncPointResponse>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("userLocation")
    val userLocation: PointResponse? = null,
    @SerializedName("@id")
    private val _id: String?,
    @SerializedName("@type")
    private val _type: String?
) : BaseResponse(_id, _type) {
    override fun get_id(): String? = _id
    override fun get_type(): String? = _type
}
