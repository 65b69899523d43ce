/*
 * Holds the result of a sync: a success flag, a message and the routes returned. It is Parcelable
 * so it can move between Android components. writeToParcel writes the flag as an int, then the
 * message, the route count and each route inline, and the parcel constructor reads them back in
 * that order.
 */
package com.zalrilia.routeplanner.data.entity.presentation.sync

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.data.entity.presentation.route.SyncRouteUI

data class SyncUi(
    private val success: Boolean,
    private val message: String,
    private val routes: List<SyncRouteUI>
): ISyncData, Parcelable {
    override fun getSuccess(): Boolean = success
    override fun getMessage(): String = message
    override fun getRoutes(): List<SyncRouteUI> = routes

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        ArrayList<SyncRouteUI>().apply {
            // The count written before the routes sets how many to read, so a count of 0 gives an
            // empty list. Each route is rebuilt in place from the same parcel.
            repeat(parcel.readInt()) {
                this.add(SyncRouteUI.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(success) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(routes.size)
        // Each route writes itself inline with no per-item null marker, which matches the
        // constructor's plain read loop.
        routes.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SyncUi> {
        override fun createFromParcel(parcel: Parcel): SyncUi {
            return SyncUi(parcel)
        }

        override fun newArray(size: Int): Array<SyncUi?> {
            return arrayOfNulls(size)
        }

    }
}
