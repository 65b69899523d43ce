/*
 * Holds a price's recurring schedule as Gson parses it: the interval, the interval count and the
 * usage kinds, kept unvalidated as raw values.
 */
package com.zalrilia.routeplanner.data.entity.network.response.payment

import com.google.gson.annotations.SerializedName

data class RecurringResponse(
    @SerializedName("aggregate_usage")
    val aggregateUsage: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("interval_count")
    val intervalCount: Long,
    @SerializedName("usage_type")
    val usageType: String
)
