/*
 * Maps one price object from a JSON response, through Gson's field-name annotations, into a value
 * that nests its product, an optional recurring schedule and its metadata. The "@id" and "@type"
 * keys go into private fields that are passed to BaseResponse and read back through the two
 * overrides.
 */
package com.zalrilia.routeplanner.data.entity.network.response.payment

import com.zalrilia.routeplanner.data.entity.network.response.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * recurring is the only property typed as nullable, so callers must handle a price that has no
 * recurring schedule.
 */
data class PriceResponse(
    @SerializedName("@id")
    private val _id: String,
    @SerializedName("@type")
    private val _type: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("current")
    val current: Boolean,
    @SerializedName("available")
    val available: Boolean,
    @SerializedName("expired")
    val expired: Boolean,
    @SerializedName("product")
    val product: ProductResponse,
    @SerializedName("type")
    val type: String,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("recurring")
    val recurring: RecurringResponse?,
    @SerializedName("unit_amount")
    val unitAmount: Long,
    @SerializedName("unit_amount_decimal")
    val unitAmountDecimal: Double,
    @SerializedName("created")
    val created: Long,
    @SerializedName("updated")
    val updated: Long,
    @SerializedName("metadata")
    val metadata: PriceMetadataResponse
) : BaseResponse(_id, _type) {
    override fun get_id(): String = _id
    override fun get_type(): String = _type
}
