/*
 * Names the two token kinds and makes them Parcelable. writeToParcel writes the constant's name()
 * as one string, and CREATOR reads that string back with valueOf, so both sides depend on the
 * constant names staying the same.
 */
package com.zalrilia.routeplanner.common.type;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The enumeration of token type
 */
public enum TokenType implements Parcelable {
    UserToken,
    AnonymousToken;

    public static final Creator<TokenType> CREATOR = new Creator<TokenType>() {
        public TokenType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // NullPointerException if the string read is null.
            return valueOf(parcel.readString());
        }

        public TokenType[] newArray(int i) {
            return new TokenType[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
