package com.zalrilia.routeplanner.data.entity.network.request.missing_address

import com.google.gson.annotations.SerializedName

/**
 * An address the postcode search did not find, reported by the user with this IRI.
 */
data class MissingAddressRequest(
    @SerializedName("street")
    val street: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("postedBy")
    val postedBy: String
)
