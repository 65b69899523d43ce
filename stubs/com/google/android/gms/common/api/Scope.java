/*
 * Writes a scope as a safe-parcel object, field 1 the version and field 2 the URI, each length
 * backfilled.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Play services' Scope (an OAuth scope name); read back from a parcel by qb.l_2, its creator. */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new qb.l_2();

    public final int version;
    public final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0xFFFF0000 | 20293);
        dest.writeInt(0);
        int start = dest.dataPosition();
        dest.writeInt(1 | (4 << 16));
        dest.writeInt(version);
        dest.writeInt(0xFFFF0000 | 2);
        dest.writeInt(0);
        int from = dest.dataPosition();
        dest.writeString(scopeUri);
        for (int f : new int[]{from, start}) {
            int end = dest.dataPosition();
            dest.setDataPosition(f - 4);
            dest.writeInt(end - f);
            dest.setDataPosition(end);
        }
    }
}
