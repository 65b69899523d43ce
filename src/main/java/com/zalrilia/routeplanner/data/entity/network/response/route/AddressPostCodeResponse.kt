/*
 * Holds one address lookup result read by Gson; latitude and longitude arrive as JSON strings and
 * are not parsed here.
 */
package com.zalrilia.routeplanner.data.entity.network.response.route

import com.google.gson.annotations.SerializedName

data class AddressPostCodeResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("latitude")
    val lat: String,
    @SerializedName("longitude")
    val long: String,
)
