/*
 * Maps the stored missing-address report from JSON by the SerializedName keys, including the
 * JSON-LD @id and @type keys, and passes those two values to BaseResponse.
 */
package com.zalrilia.routeplanner.data.entity.network.response.missing_address

import com.google.gson.annotations.SerializedName
import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse

/**
 * The stored missing-address report.
 */
data class MissingAddressResponse(
    @SerializedName("@id")
    private val _id: String?,
    @SerializedName("@type")
    private val _type: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("postcode")
    val postcode: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("url")
    val url: String?
) : BaseResponse(_id, _type) {
    override fun get_id(): String? = _id
    override fun get_type(): String? = _type
}
