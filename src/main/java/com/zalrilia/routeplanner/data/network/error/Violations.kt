package com.zalrilia.routeplanner.data.network.error

import com.google.gson.annotations.SerializedName

/**
 * One entry of a 422 body's "violations": the field it concerns, the server's text and its payload.
 */
data class Violations(
    @SerializedName("propertyPath")
    val propertyPath: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("payload")
    val payload: Payload? = null,
)
