/*
 * A generic page wrapper that reads the total item count and the members from hydra-prefixed keys.
 */
package com.zalrilia.routeplanner.data.entity.network.response

import com.google.gson.annotations.SerializedName

data class PaginationListResponseModel<T>(
    @SerializedName("hydra:totalItems") val totalItems: Long,
    @SerializedName("hydra:member") val entities: List<T>? = null
)
