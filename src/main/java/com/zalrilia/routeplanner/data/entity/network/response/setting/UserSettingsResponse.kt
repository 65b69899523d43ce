/*
 * Gson fills a user's display and navigation settings from JSON. The "@id" and "@type" keys land
 * in private fields, which are passed to BaseResponse and exposed again through the two overrides.
 */
package com.zalrilia.routeplanner.data.entity.network.response.setting

import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("mapType")
    val mapType: String,
    @SerializedName("stopColor")
    val stopColor: String,
    @SerializedName("routeType")
    val routeType: String,
    @SerializedName("navigationMap")
    val navigationMap: String,
    @SerializedName("highlightNextStop")
    val isHighlightNextStop: Boolean,
    @SerializedName("@id")
    private val _id: String,
    @SerializedName("@type")
    private val _type: String
) : BaseResponse(_id, _type) {
    override fun get_id(): String = _id
    override fun get_type(): String = _type
}
