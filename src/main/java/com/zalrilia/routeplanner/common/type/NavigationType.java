/*
 * Two-value navigation kind that can be written to a Parcel. writeToParcel stores the constant's
 * name as a string, and the private creator restores it with valueOf.
 */
package com.zalrilia.routeplanner.common.type;

import android.os.Parcel;
import android.os.Parcelable;

public enum NavigationType implements Parcelable {
    SingleDestination,
    RoutePlanner;
    public static final android.os.Parcelable.Creator<NavigationType> CREATOR = new NavigationType.NavigationTypeCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name());
    }

    private static final class NavigationTypeCreator implements Creator<NavigationType> {
        public NavigationType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for null, so renaming a constant breaks parcels written with the old name.
            return NavigationType.valueOf(parcel.readString());
        }

        public NavigationType[] newArray(int size) {
            return new NavigationType[size];
        }
    }
}
