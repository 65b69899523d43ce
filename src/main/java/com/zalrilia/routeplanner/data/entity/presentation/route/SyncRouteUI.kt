package com.zalrilia.routeplanner.data.entity.presentation.route

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.data.entity.presentation.route.point.IPoint
import com.zalrilia.routeplanner.data.entity.presentation.route.point.ISyncPoint

data class SyncRouteUI(
    override val _id: String?,
    override val id: String,
    override var name: String,
    override val path: String?,
    override val isFavourite: Boolean,
    override val userLocation: IPoint?,
    override val polyline: List<ISyncPoint>,
    override val createdAt: String?,
    override val updatedAt: String?
) : ISyncRoute, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyncRouteUI> {
            // Polyline entries are taken as read, without a per-element null check
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SyncRouteUI {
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

    /**
     * Fields must be written in exactly the order createFromParcel reads them, since a parcel
     * holds no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        dest.writeString(_id)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(path)
        // The flag is stored as 1 or 0; any nonzero value reads back as true.
        dest.writeInt(if (isFavourite) 1 else 0)
        dest.writeParcelable(userLocation, flags)
        // The count goes before the entries so the reader knows how many to read back; an empty
        // polyline writes 0 and nothing more.
        dest.writeInt(polyline.size)
        polyline.forEach { writeParcelable(it, flags) }
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
    }
}
