/*
 * Holds a saved favourite location behind IFavourite getters and makes it Parcelable so it can
 * travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in exactly the same order: id, userId, address, postcode, lat, lon, createdAt, updatedAt.
 */
package com.zalrilia.routeplanner.data.entity.presentation.favourite

import android.os.Parcel
import android.os.Parcelable

data class FavouriteUI(
    private val favouriteId: Int?,
    private val userId: String?,
    private val address: String?,
    private val postcode: String?,
    private val lat: Double?,
    private val lon: Double?,
    private val createdAt: String?,
    private val updatedAt: String?
) : IFavourite, Parcelable {
    override fun getFavouriteId(): Int? = favouriteId
    override fun getUserId(): String? = userId
    override fun getAddress(): String? = address
    override fun getPostcode(): String? = postcode
    override fun getLat(): Double? = lat
    override fun getLon(): Double? = lon
    override fun getCreatedAt(): String? = createdAt
    override fun getUpdatedAt(): String? = updatedAt


    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null id writes only the flag 0, so the reader must check the flag before reading a
        // value; for example, id 7 writes 1 and then 7.
        if (favouriteId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(favouriteId)
        }
        // writeString accepts null and readString returns it, so strings need no separate presence
        // flag.
        writeString(userId)
        writeString(address)
        writeString(postcode)
        if (lat == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(lat)
        }
        if (lon == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(lon)
        }
        writeString(createdAt)
        writeString(updatedAt)
    }

    /**
     * Returns 0 because only ints, doubles and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavouriteUI> {
        override fun createFromParcel(parcel: Parcel): FavouriteUI {
            // Arguments are evaluated left to right, so each flag readInt is consumed just before
            // its value, matching the write order.
            return FavouriteUI(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FavouriteUI?> {
            return arrayOfNulls(size)
        }
    }
}
