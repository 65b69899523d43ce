/*
 * Maps the product object nested inside a price response into a value with its name, description,
 * metadata and list of formatted description lines. As with the price, the "@id" and "@type" keys
 * are passed to BaseResponse and returned through the overrides.
 */
package com.zalrilia.routeplanner.data.entity.network.response.payment

import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("@id")
    private val _id: String,
    @SerializedName("@type")
    private val _type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("metadata")
    val metadata: ProductMetadataResponse,
    @SerializedName("formattedDescription")
    val formattedDescription: List<String>,
    @SerializedName("created")
    val created: Long,
    @SerializedName("updated")
    val updated: Long
) : BaseResponse(_id, _type) {
    /**
     * Both overrides read only the private fields, not the public id.
     */
    override fun get_id(): String = _id
    override fun get_type(): String = _type
}
