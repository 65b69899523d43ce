/*
 * Carries a user's map and route preferences and makes them Parcelable so they can be passed
 * between Android components. writeToParcel writes seven values and the parcel constructor reads
 * them back in the same order. The two must change together, or every field after a mismatch is
 * read wrongly.
 */
package com.zalrilia.routeplanner.data.entity.presentation.setting

import android.os.Parcel
import android.os.Parcelable
import com.zalrilia.routeplanner.common.type.MapType
import com.zalrilia.routeplanner.common.type.MarkerColors
import com.zalrilia.routeplanner.common.type.NavigationMap
import com.zalrilia.routeplanner.common.type.RouteType

data class UserSettingUI (
    private val _id: String,
    private val id: String,
    private val mapType: MapType,
    private val stopColor: MarkerColors,
    private val routeType: RouteType,
    private val navigationMap: NavigationMap?,
    private val isHighlightNextStop: Boolean,
): IUserSettings, Parcelable{
    /**
     * Routes to the default navigationMap body from IUserSettings, called with this instance. Its
     * non-null result can differ from getNavigationMap, which returns the raw nullable field.
     */
    override fun navigationMap(): NavigationMap = IUserSettings.DefaultImpls.navigationMap(this)
    override fun get_id(): String = _id
    override fun getId(): String = id
    override fun getMapType(): MapType = mapType
    override fun getStopColor(): MarkerColors = stopColor
    override fun getRouteType(): RouteType = routeType
    override fun getNavigationMap(): NavigationMap? = navigationMap
    override fun isHighlightNextStop(): Boolean = isHighlightNextStop

    /**
     * Enums are read back by name, so valueOf throws IllegalArgumentException if a stored name
     * matches no constant. A missing string fails at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        MapType.valueOf(parcel.readString()!!),
        MarkerColors.valueOf(parcel.readString()!!),
        RouteType.valueOf(parcel.readString()!!),
        // a leading 0 marks a missing navigation map
        if (parcel.readInt() == 0) null else NavigationMap.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(id)
        parcel.writeString(mapType.name)
        parcel.writeString(stopColor.name)
        parcel.writeString(routeType.name)
        // The nullable map is stored as a presence flag followed by the name only when one is set.
        // For example, null writes just 0, while a set value writes 1 and then its name.
        if (navigationMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(navigationMap.name)
        }
        // The reader treats any non-zero value as true.
        parcel.writeInt(if (isHighlightNextStop) 1 else 0)
    }

    /**
     * It must be named CREATOR for the Android framework to find it when rebuilding the object
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserSettingUI> {
        override fun createFromParcel(parcel: Parcel): UserSettingUI =
            UserSettingUI(parcel)

        override fun newArray(size: Int): Array<UserSettingUI?> =
            arrayOfNulls(size)
    }
}
