package com.zalrilia.routeplanner.data.entity.network.request.route.point

import com.google.gson.annotations.SerializedName

/**
 * One point sent to the server (the user's location in an optimise or upload request).
 */
data class CreatePointRequest(
    @SerializedName("address") val address: String?,
    @SerializedName("postcode") val postcode: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("status") val status: String?
)
