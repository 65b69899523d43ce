/*
 * Holds an address, a postcode, coordinates as strings and a mutable selection flag, and sends
 * them through a Parcel. writeToParcel and createFromParcel must keep the same order of four
 * strings then one int, or fields are read into the wrong places.
 */
package com.zalrilia.routeplanner.data.entity.presentation.address

import android.os.Parcel
import android.os.Parcelable

/**
 * An address found by postcode (or a favourite or a dropped pin) that can be picked as a stop.
 */
data class AddressPostCodeUI(
    private val address: String,
    private val postcode: String,
    private val lat: String,
    private val lon: String,
    private var isSelected: Boolean
) : IAddressPostCode {
    override fun getAddress(): String = address
    override fun getPostcode(): String = postcode
    override fun getLat(): String = lat
    override fun getLon(): String = lon
    override fun isSelected(): Boolean = isSelected
    override fun setSelected(z: Boolean) { isSelected = z }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(postcode)
        parcel.writeString(lat)
        parcel.writeString(lon)
        // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AddressPostCodeUI> {
        /**
         * Each !! throws if a string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): AddressPostCodeUI = AddressPostCodeUI(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AddressPostCodeUI?> = arrayOfNulls(size)
    }
}
