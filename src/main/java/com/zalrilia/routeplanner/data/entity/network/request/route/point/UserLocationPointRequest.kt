package com.zalrilia.routeplanner.data.entity.network.request.route.point

import com.google.gson.annotations.SerializedName

/**
 * Wraps the user's location point.
 */
data class UserLocationPointRequest(
    @SerializedName("userLocation") val userLocation: CreatePointRequest
)
