/*
 * Holds one route point as a mutable record that can be passed through an Android Parcel. It
 * implements ISyncPoint, mostly by returning or replacing its own fields. The status checks and
 * actualPosition are handed to the shared ISyncPoint.DefaultImpls code with this point, so they
 * see its current values. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Two points are equal when their id values match.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.point

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType

/**
 * The data-class equals and hashCode are overridden below to use id alone. The generated toString,
 * copy and componentN functions still cover every constructor field, arrival included.
 */
data class SyncPointUI(
    private val _id: String?,
    private val _type: String?,
    private val id: String,
    private val address: String,
    private val postcode: String,
    private val lat: String,
    private val lon: String,
    private var color: MarkerColors,
    private var type: PointType,
    private var status: PointStatus,
    private var isOptimized: Boolean,
    private val position: Int,
    private val note: String?,
    private val pointCategory: PointCategory,
    private val repeatCount: Int,
    private var startTime: String,
    private var endTime: String,
    private var stopTime: String,
    private var delay: String,
    private var favourite: Boolean,
    private var stopStartedAt: String?,
    private var stopCompletedAt: String?,
    private var stopTripStatus: TripStatusType?,
    private var arrival: Long? = null
) : ISyncPoint, Parcelable {
    /**
     * These four results come from ISyncPoint.DefaultImpls reading this point through its getters.
     * A setter call such as setStatus can change what they return.
     */
    override fun isDone(): Boolean = ISyncPoint.DefaultImpls.isDone(this)
    override fun isOpen(): Boolean = ISyncPoint.DefaultImpls.isOpen(this)
    override fun actualPosition(): Int = ISyncPoint.DefaultImpls.actualPosition(this)
    override fun isUserLocation(): Boolean = ISyncPoint.DefaultImpls.isUserLocation(this)
    override fun get_id(): String? = _id
    override fun get_type(): String? = _type
    override fun getId(): String = id
    override fun getAddress(): String = address
    override fun getPostcode(): String = postcode
    override fun getLat(): String = lat
    override fun getLon(): String = lon
    override fun getColor(): MarkerColors = color
    override fun setColor(color: MarkerColors) { this.color = color }
    override fun getType(): PointType = type
    override fun setType(type: PointType) { this.type = type }
    override fun getStatus(): PointStatus = status
    override fun setStatus(status: PointStatus) { this.status = status }
    override fun isOptimized(): Boolean = isOptimized
    override fun setOptimized(isOptimized: Boolean) { this.isOptimized = isOptimized }
    override fun getPosition(): Int = position
    override fun getNote(): String? = note
    override fun getPointCategory(): PointCategory = pointCategory
    override fun getRepeatCount(): Int = repeatCount
    override fun getStartTime(): String = startTime
    override fun setStartTime(startTime: String) { this.startTime = startTime }
    override fun getEndTime(): String = endTime
    override fun setEndTime(endTime: String) { this.endTime = endTime }
    override fun getStopTime(): String = stopTime
    override fun setStopTime(stopTime: String) { this.stopTime = stopTime }
    override fun getDelay(): String = delay
    override fun setDelay(delay: String) { this.delay = delay }
    override fun getFavourite(): Boolean = favourite
    override fun setFavourite(favourite: Boolean) { this.favourite = favourite }
    override fun getStopStartedAt(): String? = stopStartedAt
    override fun setStopStartedAt(stopStartedAt: String?) { this.stopStartedAt = stopStartedAt }
    override fun getStopCompletedAt(): String? = stopCompletedAt
    override fun setStopCompletedAt(stopCompletedAt: String?) { this.stopCompletedAt = stopCompletedAt }
    override fun getStopTripStatus(): TripStatusType? = stopTripStatus
    override fun setStopTripStatus(stopTripStatus: TripStatusType?) { this.stopTripStatus = stopTripStatus }
    override fun getArrival(): Long? = arrival
    override fun setArrival(arrival: Long?) { this.arrival = arrival }

    /**
     * Reads values back in the same order writeToParcel writes them, so any field added, removed
     * or moved must change in both places. A null read where !! is applied throws
     * NullPointerException. An unknown enum name makes valueOf throw IllegalArgumentException.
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

    /**
     * Enums are stored by name, so renaming an enum constant makes the matching valueOf fail on
     * read.
     */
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
        // true is written as 1 and false as 0, which matches the != 0 test on read.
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
        // The presence flag lets the reader know whether a value follows. For example, arrival
        // 1500 writes 1 and then 1500, while a null arrival writes only 0.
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

    /**
     * A return of 0 tells Parcelable that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the id decides equality, so two points with the same id but a different status, color
     * or times count as equal. The javaClass check means objects of any other class, including
     * other ISyncPoint implementations, are never equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as SyncPointUI

        if (id == other.id) return true

        return false
    }

    /**
     * The hash uses only id, so it stays consistent with equals even after a setter changes other
     * fields.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object. createFromParcel calls the
     * Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<SyncPointUI> {
        override fun createFromParcel(parcel: Parcel): SyncPointUI {
            return SyncPointUI(parcel)
        }

        /**
         * The returned array is filled with nulls, as the Creator contract allows.
         */
        override fun newArray(size: Int): Array<SyncPointUI?> {
            return arrayOfNulls(size)
        }
    }
}
