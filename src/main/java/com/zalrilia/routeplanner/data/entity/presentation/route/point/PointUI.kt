package com.zalrilia.routeplanner.data.entity.presentation.route.point

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType

data class PointUI(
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
    override var position: Int,
    override var note: String,
    override var category: PointCategory,
    override var repeatCount: Int,
    override var startTime: String,
    override var endTime: String,
    override var stopTime: String,
    override var delay: String,
    override var favourite: Boolean,
    override var stopStartedAt: String,
    override var stopCompletedAt: String,
    override var stopTripStatus: TripStatusType,
    override var stopDistance: Double? = null,
    override var stopTravelTime: Double? = null,
    override var arrival: Long? = null,
) : IPoint, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both together. Enums travel by name, and valueOf throws
     * IllegalArgumentException if a name has no matching constant. Only _id and _type may be null;
     * every other string is read with !!.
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
        parcel.readString()!!,
        PointCategory.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        TripStatusType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(_type)
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(postcode)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(color.name)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        // Booleans are written as 1 or 0, and read back as true for any non-zero int.
        parcel.writeInt(if (isOptimized) 1 else 0)
        parcel.writeInt(position)
        parcel.writeString(note)
        parcel.writeString(category.name)
        parcel.writeInt(repeatCount)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(stopTime)
        parcel.writeString(delay)
        parcel.writeInt(if (favourite) 1 else 0)
        parcel.writeString(stopStartedAt)
        parcel.writeString(stopCompletedAt)
        parcel.writeString(stopTripStatus.name)

        // Each nullable number is written as a presence flag: 1 followed by the value, or just 0
        // with no value. The constructor reads the flag first and reads a value only when the flag
        // is non-zero.
        stopDistance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        stopTravelTime?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        arrival?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every constructor field is compared, so two points with the same id but different state are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointUI) return false

        if (_id != other._id) return false
        if (_type != other._type) return false
        if (id != other.id) return false
        if (address != other.address) return false
        if (postcode != other.postcode) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (color != other.color) return false
        if (type != other.type) return false
        if (status != other.status) return false
        if (isOptimized != other.isOptimized) return false
        if (position != other.position) return false
        if (note != other.note) return false
        if (category != other.category) return false
        if (repeatCount != other.repeatCount) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (stopTime != other.stopTime) return false
        if (delay != other.delay) return false
        if (favourite != other.favourite) return false
        if (stopStartedAt != other.stopStartedAt) return false
        if (stopCompletedAt != other.stopCompletedAt) return false
        if (stopTripStatus != other.stopTripStatus) return false
        if (stopDistance != other.stopDistance) return false
        if (stopTravelTime != other.stopTravelTime) return false
        if (arrival != other.arrival) return false

        return true
    }

    /**
     * Only the immutable id is hashed, so mutating any var keeps the hash stable. Objects that are
     * equal always share an id, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcels, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<PointUI> {
        override fun createFromParcel(parcel: Parcel): PointUI {
            return PointUI(parcel)
        }

        override fun newArray(size: Int): Array<PointUI?> {
            return arrayOfNulls(size)
        }
    }
}
