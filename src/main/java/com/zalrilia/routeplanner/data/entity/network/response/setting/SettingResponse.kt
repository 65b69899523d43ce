/*
 * Gson fills this immutable data class from a JSON object with five string keys, each mapped to a
 * property of the same name.
 */
package com.zalrilia.routeplanner.data.entity.network.response.setting

import com.google.gson.annotations.SerializedName

data class SettingResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("value")
    val value: String
)
