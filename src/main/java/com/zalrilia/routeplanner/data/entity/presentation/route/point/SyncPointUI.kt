package com.zalrilia.routeplanner.data.entity.presentation.route.point

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType

data class SyncPointUI(
    override val _id: String?,
    override val _type: String?,
    override val id: String,
    override val address: String,
    override val postcode: String,
    override val lat: String,
    override val lon: String,
    override var color: MarkerColors,
    override var type: PointType,
    override var status: PointStatus,
    override var isOptimized: Boolean,
    override val position: Int,
    override val note: String?,
    override val pointCategory: PointCategory,
    override val repeatCount: Int,
    override var startTime: String,
    override var endTime: String,
    override var stopTime: String,
    override var delay: String,
    override var favourite: Boolean,
    override var stopStartedAt: String?,
    override var stopCompletedAt: String?,
    override var stopTripStatus: TripStatusType?,
    override var arrival: Long? = null
) : ISyncPoint, Parcelable {
    /**
     * Reads must follow exactly the order in writeToParcel; one field out of step shifts every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MarkerColors.valueOf(parcel.readString()!!),
        PointType.valueOf(parcel.readString()!!),
        PointStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        PointCategory.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else TripStatusType.valueOf(parcel.readString()!!) },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(_type)
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(postcode)
        parcel.writeString(lat)
        parcel.writeString(lon)
        // Enums travel by name, so renaming a constant breaks restoring a parcel written with the
        // old name, because valueOf throws on unknown names.
        parcel.writeString(color.name)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        // Booleans are stored as 1 or 0; the constructor reads any non-zero value as true.
        parcel.writeInt(if (isOptimized) 1 else 0)
        parcel.writeInt(position)
        parcel.writeString(note)
        parcel.writeString(pointCategory.name)
        parcel.writeInt(repeatCount)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(stopTime)
        parcel.writeString(delay)
        parcel.writeInt(if (favourite) 1 else 0)
        parcel.writeString(stopStartedAt)
        parcel.writeString(stopCompletedAt)
        // Each optional field is preceded by a flag, 0 for absent and 1 for present, and the value
        // follows only when the flag is 1.
        if (stopTripStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(stopTripStatus!!.name)
        }
        if (arrival == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(arrival!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PointUI

        if (id == other.id) return true

        return false
    }

    /**
     * Only id feeds the hash, so points that share an id but differ in status or times land in the
     * same bucket.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Parcelable requires a static CREATOR, which a companion object with this name provides.
     */
    companion object CREATOR : Parcelable.Creator<SyncPointUI> {
        override fun createFromParcel(parcel: Parcel): SyncPointUI {
            return SyncPointUI(parcel)
        }

        override fun newArray(size: Int): Array<SyncPointUI?> {
            return arrayOfNulls(size)
        }
    }
}
