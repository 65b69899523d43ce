/*
 * Holds the route being planned or run in the UI, including its saved-route identity, its points
 * and totals, and some display flags. It answers questions about that route, such as how many open
 * stops remain, whether optimizing is possible, and whether an address or dropped pin is already
 * on it. Points of type UserLocation are left out of stop counts and checks. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, with a 0/1 int flag
 * before each nullable number or enum.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.NavigationType
import com.zalrilia.routeplanner.common.type.PointStatus
import com.zalrilia.routeplanner.common.type.PointType
import com.zalrilia.routeplanner.common.type.RouteType
import com.zalrilia.routeplanner.data.entity.presentation.address.IAddressPostCode
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import app.util.CoordinateFormatter

data class TempRouteUI(
    var savedRouteId: String? = null,
    var savedRouteIri: String? = null,
    var name: String = "",
    var path: String? = null,
    var navigationType: NavigationType = NavigationType.RoutePlanner,
    var userLocation: IPoint? = null,
    var points: MutableList<IPoint> = mutableListOf(),
    var needToZoomOut: Boolean = true,
    var totalDistance: Double? = null,
    var totalTravelTime: Long? = null,
    var tripType: RouteType? = null,
) : Parcelable {

    val openStops: Int
        get() = points.count { it.status == PointStatus.Open && it.type != PointType.UserLocation }

    /**
     * The route totals are checked inside the per-point lambda, so an empty points list gives
     * false even when both totals are set.
     */
    fun isDistanceAndTimeAvailable(): Boolean =
        points.any { it.stopTravelTime != null && it.stopDistance != null && totalDistance != null && totalTravelTime != null }

    /**
     * Counts points that are neither done nor the user's location, so two remaining stops are
     * enough to optimize.
     */
    fun isMinForOptimize(): Boolean =
        points.filter { !it.isDone && it.type != PointType.UserLocation }.size >= 2

    fun isOptimizedStopExists(): Boolean =
        points.any { it.type != PointType.UserLocation && it.isOptimized }

    fun isAlreadyAddedToRoute(address: IAddressPostCode): Boolean {
        // Both sides go through CoordinateFormatter before comparing, so coordinates that format
        // to the same value count as the same place; a matching point that is Done is not treated
        // as a duplicate.
        val (lat, lon) = CoordinateFormatter.formatLatLon(address.lat, address.lon)
        return points.any {
            val (lat2, lon2) = CoordinateFormatter.formatLatLon(it.lat, it.lon)
            (address.address == it.address && lat == lat2 && lon == lon2) && it.status != PointStatus.Done
        }
    }

    val stops: List<IPoint>
        get() = points.filter { it.type != PointType.UserLocation }

    // Highest number N among points named "Dropped pin N", or 0
    fun droppedPinCount(): Int =
        points.filter { it.address.startsWith("Dropped pin ") }.maxOfOrNull { point ->
            point.address.split(" ").last().toIntOrNull() ?: 0
        } ?: 0

    /**
     * Unlike isAlreadyAddedToRoute, this compares raw Double coordinates exactly and does not
     * check the address text beyond the dropped-pin prefix.
     */
    fun isAlreadyDroppedToRoute(address: IAddressPostCode): Boolean {
        return points.any {
            it.address.startsWith("Dropped pin ") && address.lat == it.lat && address.lon == it.lon && it.status != PointStatus.Done
        }
    }

    /**
     * The route being run, from a shown route: id and _id are the saved route's id and iri. Whether done
     * stops were asked for (isWithDone) is not kept; the stops are kept as given.
     */
    constructor(
        id: String?, _id: String?, name: String, path: String?, navigationType: NavigationType, points: List<IPoint>,
        @Suppress("UNUSED_PARAMETER") isWithDone: Boolean, totalDistance: Double?, totalTravelTime: Long?, tripType: RouteType?
    ) : this(id, _id, name, path, navigationType, null, points.toMutableList(), true, totalDistance, totalTravelTime, tripType)

    /**
     * A null name in the parcel fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        NavigationType.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(TempRouteUI::class.java.classLoader),
        mutableListOf<IPoint>().apply {
            // The count read here is the one written by writeInt(points.size), and each element
            // read after it must be non-null.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable(TempRouteUI::class.java.classLoader)!!)
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else RouteType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(savedRouteId)
        out.writeString(savedRouteIri)
        out.writeString(name)
        out.writeString(path)
        navigationType.writeToParcel(out, flags)
        out.writeParcelable(userLocation, flags)
        out.writeInt(points.size)
        points.forEach {
            out.writeParcelable(it, flags)
        }
        out.writeInt(if (needToZoomOut) 1 else 0)
        // A 0 flag means null and no value follows; a 1 flag is followed by the double, for
        // example 1 then 12.5.
        if (totalDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalDistance!!)
        }
        if (totalTravelTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalTravelTime!!)
        }
        if (tripType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by its constant name and restored with valueOf, so renaming a
            // RouteType constant makes older parcels fail to read.
            out.writeString(tripType!!.name)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, which is why
     * the companion object has this name.
     */
    companion object CREATOR : Parcelable.Creator<TempRouteUI> {
        override fun createFromParcel(parcel: Parcel): TempRouteUI = TempRouteUI(parcel)

        override fun newArray(size: Int): Array<TempRouteUI?> = arrayOfNulls(size)
    }
}
