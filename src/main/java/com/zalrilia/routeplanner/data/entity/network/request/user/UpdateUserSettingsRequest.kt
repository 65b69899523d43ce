/*
 * A Gson body that sends the map, stop colour, route and navigation settings as strings, plus one
 * highlight flag.
 */
package com.zalrilia.routeplanner.data.entity.network.request.user

import com.google.gson.annotations.SerializedName

data class UpdateUserSettingsRequest(
    @SerializedName("mapType") val mapType: String,
    @SerializedName("stopColor") val stopColor: String,
    @SerializedName("routeType") val routeType: String,
    @SerializedName("navigationMap") val navigationMap: String,
    @SerializedName("highlightNextStop") val highlightNextStop: Boolean
)
