/*
 * Two-value list kind that can be written to a Parcel, for example inside a Bundle. writeToParcel
 * stores the constant's name as a string, and the private creator turns it back into a constant
 * with valueOf.
 */
package com.zalrilia.routeplanner.common.type;

import android.os.Parcel;
import android.os.Parcelable;

public enum HistoryListType implements Parcelable {
    ROUTES,
    FAVOURITES;

    public static final android.os.Parcelable.Creator<HistoryListType> CREATOR = new HistoryListType.HistoryListTypeCreator();


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name());
    }

    private static final class HistoryListTypeCreator implements Creator<HistoryListType> {
        public HistoryListType createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name no constant has and
            // NullPointerException for null, so renaming a constant breaks parcels written under
            // the old name.
            return HistoryListType.valueOf(parcel.readString());
        }

        public HistoryListType[] newArray(int size) {
            return new HistoryListType[size];
        }
    }
}
