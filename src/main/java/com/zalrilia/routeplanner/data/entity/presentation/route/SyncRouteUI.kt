/*
 * Holds one synced route's ids, name, favourite flag, user location, polyline points and
 * timestamps, and exposes them through the ISyncRoute getters. Name is the only field that can
 * change after construction. To move the route through a Parcel, writeToParcel writes the fields
 * in a fixed sequence and CREATOR reads them back in that same sequence, so the two must always be
 * changed together.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.ISyncPoint

data class SyncRouteUI(
    private val _id: String?,
    private val id: String,
    private var name: String,
    private val path: String?,
    private val isFavourite: Boolean,
    private val userLocation: IPoint?,
    private val polyline: List<ISyncPoint>,
    private val createdAt: String?,
    private val updatedAt: String?
) : ISyncRoute, Parcelable {
    override fun get_id(): String? = _id
    override fun getId(): String = id
    override fun getName(): String = name
    /**
     * Renaming changes this data class's equals and hashCode, so a route already used as a hash
     * key or set member is no longer found under its new name.
     */
    override fun setName(name: String) { this.name = name }
    override fun getPath(): String? = path
    override fun isFavourite(): Boolean = isFavourite
    override fun getUserLocation(): IPoint? = userLocation
    override fun getPolyline(): List<ISyncPoint> = polyline
    override fun getCreatedAt(): String? = createdAt
    override fun getUpdatedAt(): String? = updatedAt


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyncRouteUI> {
            // Polyline entries are taken as read, without a per-element null check
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SyncRouteUI {
                // Reads follow writeToParcel's order; id and name are asserted non-null, so a null
                // string in either slot throws NullPointerException.
                return SyncRouteUI(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(SyncRouteUI::class.java.classLoader),
                    MutableList(parcel.readInt()) {
                        parcel.readParcelable<ISyncPoint>(SyncRouteUI::class.java.classLoader)
                    } as List<ISyncPoint>,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SyncRouteUI?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        dest.writeString(_id)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(path)
        // The flag is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeParcelable(userLocation, flags)
        // The size goes before the points so that the reader knows how many entries to read.
        dest.writeInt(polyline.size)
        polyline.forEach { writeParcelable(it, flags) }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }
}
