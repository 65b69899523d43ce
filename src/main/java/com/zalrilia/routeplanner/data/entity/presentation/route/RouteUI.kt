/*
 * Holds one route for the route screens behind the IRoute interface: its ids, name, path,
 * favourite flag, user location, polyline and trip totals. The name, polyline and trip totals can
 * be changed through setters after construction. It is also Parcelable, so it can travel between
 * Android components. writeToParcel and the Parcel constructor must write and read the fields in
 * exactly the same order, or every later field is misread.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route

import android.os.Parcel
import android.os.Parcelable

import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.data.entity.presentation.route.optimiserData.IOptimiserData
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint

data class RouteUI(
    private val _id: String?,
    private val id: String,
    private var name: String,
    private val path: String?,
    private val isFavourite: Boolean,
    private val userLocation: IPoint?,
    private var polyline: List<IPoint>,
    private var stopCounts: Int = 0,
    private val optimiserDataResponse: IOptimiserData? = null,
    private val remainStop: Int = 0,
    private var totalDistance: Double? = null,
    private var totalTravelTime: Long? = null,
    private var tripType: RouteType? = null
) : IRoute, Parcelable {
    override fun get_id(): String? = _id
    override fun getId(): String = id
    override fun getName(): String = name
    override fun setName(name: String) { this.name = name }
    override fun getPath(): String? = path
    override fun isFavourite(): Boolean = isFavourite
    override fun getUserLocation(): IPoint? = userLocation
    override fun getPolyline(): List<IPoint> = polyline
    override fun setPolyline(polyline: List<IPoint>) { this.polyline = polyline }
    override fun getStopCounts(): Int = stopCounts
    override fun getOptimiserDataResponse(): IOptimiserData? = optimiserDataResponse
    override fun getRemainStop(): Int = remainStop
    override fun getTotalDistance(): Double? = totalDistance
    override fun setTotalDistance(totalDistance: Double?) { this.totalDistance = totalDistance }
    override fun getTotalTravelTime(): Long? = totalTravelTime
    override fun setTotalTravelTime(totalTravelTime: Long?) { this.totalTravelTime = totalTravelTime }
    override fun getTripType(): RouteType? = tripType
    override fun setTripType(tripType: RouteType?) { this.tripType = tripType }

    /**
     * Takes id before _id, the reverse of the primary order, and passes them back swapped.
     * userLocation is null, and stopCounts, optimiserDataResponse and remainStop keep their
     * defaults of 0, null and 0.
     */
    @Suppress("UNCHECKED_CAST")
    /** A stored route as the route screens build it, its stops named points. */
    constructor(
        id: String, _id: String?, name: String, path: String?, isFavourite: Boolean, points: List<IPoint>,
        totalDistance: Double?, totalTravelTime: Long?, tripType: RouteType?
    ) : this(_id, id, name, path, isFavourite, null, points, totalDistance = totalDistance,
        totalTravelTime = totalTravelTime, tripType = tripType)

    /**
     * Mirrors writeToParcel field by field. id and name are asserted non-null, so a parcel holding
     * null there throws. Any nonzero int reads as favourite.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readParcelable(RouteUI::class.java.classLoader),
        mutableListOf<IPoint?>().apply {
            // The count written at writeToParcel tells how many point entries follow, so the loop
            // stops at exactly that many.
            val count = parcel.readInt()
            repeat(count) {
                add(parcel.readParcelable(RouteUI::class.java.classLoader))
            }
        } as List<IPoint>,
        parcel.readInt(),
        parcel.readParcelable(RouteUI::class.java.classLoader),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else RouteType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeParcelable(userLocation, flags)
        parcel.writeInt(polyline.size)
        polyline.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(stopCounts)
        parcel.writeParcelable(optimiserDataResponse, flags)
        parcel.writeInt(remainStop)
        // let only captures the nullable value. For example, 12.5 is written as int 1 then double
        // 12.5, while null is written as a single 0.
        totalDistance.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        totalTravelTime.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        tripType.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Writing the constant's name rather than its ordinal keeps old parcels readable
                // if constants are reordered.
                parcel.writeString(it.name)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through a static field named CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<RouteUI> {
        override fun createFromParcel(parcel: Parcel): RouteUI {
            return RouteUI(parcel)
        }

        override fun newArray(size: Int): Array<RouteUI?> {
            return arrayOfNulls(size)
        }
    }
}
