/*
 * Holds one route point as mutable state that is exposed through the IPoint getters and setters.
 * The derived status and location queries pass this object to the shared IPoint default
 * implementations. Parcel support writes every field in a fixed order, and the secondary
 * constructor reads them back in that same order. Equality compares every field, but the hash uses
 * only id, so changing a field through a setter changes equality without changing the hash.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route.point

import com.google.android.gms.maps.model.LatLng
import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.PointCategory
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.TripStatusType

/**
 * The first seven properties are vals that have only getters, so they stay fixed after
 * construction. All later ones are vars that setters change in place. Only the last three are
 * nullable, and they default to null.
 */
data class PointUI(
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
    private var position: Int,
    private var note: String,
    private var category: PointCategory,
    private var repeatCount: Int,
    private var startTime: String,
    private var endTime: String,
    private var stopTime: String,
    private var delay: String,
    private var favourite: Boolean,
    private var stopStartedAt: String,
    private var stopCompletedAt: String,
    private var stopTripStatus: TripStatusType,
    private var stopDistance: Double? = null,
    private var stopTravelTime: Double? = null,
    private var arrival: Long? = null,
) : IPoint, Parcelable {
    /**
     * Each derived query hands this point to the matching IPoint default body. The answer
     * therefore reflects whatever the setters have stored by the time of the call.
     */
    override fun isCompleted(): Boolean = IPoint.DefaultImpls.isCompleted(this)
    override fun isDistanceAndTimeAvailable(): Boolean = IPoint.DefaultImpls.isDistanceAndTimeAvailable(this)
    override fun hasDuplicates(): Boolean = IPoint.DefaultImpls.hasDuplicates(this)
    override fun isDone(): Boolean = IPoint.DefaultImpls.isDone(this)
    override fun isOpen(): Boolean = IPoint.DefaultImpls.isOpen(this)
    override fun actualPosition(): Int = IPoint.DefaultImpls.actualPosition(this)
    override fun getLatLong(): LatLng = IPoint.DefaultImpls.getLatLong(this)
    override fun getStartedAt(): String = IPoint.DefaultImpls.getStartedAt(this)
    override fun isUserLocation(): Boolean = IPoint.DefaultImpls.isUserLocation(this)
    override fun isDelivery(): Boolean = IPoint.DefaultImpls.isDelivery(this)
    override fun isCollection(): Boolean = IPoint.DefaultImpls.isCollection(this)
    override fun isPremium(): Boolean = IPoint.DefaultImpls.isPremium(this)
    override fun getCompletedAt(): String = IPoint.DefaultImpls.getCompletedAt(this)
    override fun isStarted(): Boolean = IPoint.DefaultImpls.isStarted(this)
    override fun isFailed(): Boolean = IPoint.DefaultImpls.isFailed(this)
    override fun isSucceeded(): Boolean = IPoint.DefaultImpls.isSucceeded(this)
    /**
     * _id and _type may be null, but id and the location strings may not, which is why the parcel
     * reader treats them differently.
     */
    override fun get_id(): String? = _id
    override fun get_type(): String? = _type
    override fun getId(): String = id
    override fun getAddress(): String = address
    override fun getPostcode(): String = postcode
    override fun getLat(): String = lat
    override fun getLon(): String = lon
    override fun getColor(): MarkerColors = color
    /**
     * Setters mutate this instance in place, so every holder of the same reference sees the
     * change, and equals may start or stop matching another point.
     */
    override fun setColor(color: MarkerColors) { this.color = color }
    override fun getType(): PointType = type
    override fun setType(type: PointType) { this.type = type }
    override fun getStatus(): PointStatus = status
    override fun setStatus(status: PointStatus) { this.status = status }
    override fun isOptimized(): Boolean = isOptimized
    override fun setOptimized(isOptimized: Boolean) { this.isOptimized = isOptimized }
    override fun getPosition(): Int = position
    override fun setPosition(position: Int) { this.position = position }
    override fun getNote(): String = note
    override fun setNote(note: String) { this.note = note }
    override fun getCategory(): PointCategory = category
    override fun setCategory(category: PointCategory) { this.category = category }
    override fun getRepeatCount(): Int = repeatCount
    override fun setRepeatCount(repeatCount: Int) { this.repeatCount = repeatCount }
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
    override fun getStopStartedAt(): String = stopStartedAt
    override fun setStopStartedAt(stopStartedAt: String) { this.stopStartedAt = stopStartedAt }
    override fun getStopCompletedAt(): String = stopCompletedAt
    override fun setStopCompletedAt(stopCompletedAt: String) { this.stopCompletedAt = stopCompletedAt }
    override fun getStopTripStatus(): TripStatusType = stopTripStatus
    override fun setStopTripStatus(stopTripStatus: TripStatusType) { this.stopTripStatus = stopTripStatus }
    override fun getStopDistance(): Double? = stopDistance
    override fun setStopDistance(stopDistance: Double?) { this.stopDistance = stopDistance }
    override fun getStopTravelTime(): Double? = stopTravelTime
    override fun setStopTravelTime(stopTravelTime: Double?) { this.stopTravelTime = stopTravelTime }
    override fun getArrival(): Long? = arrival
    override fun setArrival(arrival: Long?) { this.arrival = arrival }


    /**
     * Reads values in exactly the order writeToParcel writes them, so a field added, removed or
     * reordered in one must change in the other too. Non-null strings use !!, which throws
     * NullPointerException if a null is read. Enum names go through valueOf, which throws
     * IllegalArgumentException if no constant has that name. Booleans come back true for any
     * non-zero int. The last three values are read only when their preceding flag int is non-zero.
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

    /**
     * flags is ignored, and every field is always written, including the nullable ones, which get
     * a presence flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(_type)
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeString(postcode)
        parcel.writeString(lat)
        parcel.writeString(lon)
        // Enums travel as their constant names so that the reader can resolve them with valueOf.
        // Renaming a constant therefore breaks reading any parcel written under the old name.
        parcel.writeString(color.name)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        // Booleans are stored as 1 or 0 because the reader rebuilds them with readInt() != 0.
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

        // A nullable value is written as a flag and then its value. For example, stopDistance 12.5
        // writes 1 followed by 12.5, while null writes only 0, and the reader then returns null
        // without reading a double. The let block ends in a Unit call, which is non-null, so the
        // elvis branch runs only when the value itself is null.
        stopDistance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // stopTravelTime uses the same flag-then-double layout as stopDistance, which keeps it in
        // step with the reader's matching branch.
        stopTravelTime?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // arrival has the same flag layout but writes a long, and the reader uses readLong in the
        // same slot.
        arrival?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 26 constructor fields one by one and returns false at the first difference. A
     * mismatch in any mutable field makes two points with the same id unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointUI) return false

        // The nullable fields compare with Kotlin's null-aware !=, so two null values count as
        // equal.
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
     * Hashes only id. This stays consistent with equals because equal points always share an id.
     * Points with the same id but different details simply share a hash bucket, and a setter call
     * never changes the hash of a point already stored in a hash-based collection.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The Parcelable contract requires this companion, named CREATOR, to rebuild instances through
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PointUI> {
        override fun createFromParcel(parcel: Parcel): PointUI {
            return PointUI(parcel)
        }

        /**
         * Returns an array of the requested size that holds only nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<PointUI?> {
            return arrayOfNulls(size)
        }
    }
}
