/*
 * A Gson body with a user's name and email under matching keys.
 */
package com.zalrilia.routeplanner.data.entity.network.request.user

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String
)
