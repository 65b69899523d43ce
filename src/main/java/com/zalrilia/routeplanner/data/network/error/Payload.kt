/*
 * Carries optional extra fields from an error body's payload object, read by Gson.
 */
package com.zalrilia.routeplanner.data.network.error

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("availableIn")
    val availableIn: Long? = null,
    @SerializedName("invalid_points_indexes")
    val invalidPointsIndexes: List<Int>? = null,
)
