/*
 * Holds the single "type" key of a product's metadata object, as Gson parses it.
 */
package com.zalrilia.routeplanner.data.entity.network.response.payment

import com.google.gson.annotations.SerializedName

data class ProductMetadataResponse(
    @SerializedName("type")
    val type: String
)
