/*
 * Holds a sync reply: a required success flag, an optional message and the list of routes.
 */
package com.zalrilia.routeplanner.data.entity.network.response.sync

import com.google.gson.annotations.SerializedName

data class SyncDataResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("routes")
    val routes: List<Route>? = listOf(),
    @SerializedName("success")
    val success: Boolean
)
