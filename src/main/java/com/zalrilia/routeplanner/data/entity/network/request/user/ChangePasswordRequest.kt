/*
 * Holds the old and new password, serialized by Gson under matching JSON keys.
 */
package com.zalrilia.routeplanner.data.entity.network.request.user

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
