package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' Status (com.google.android.gms.common.api.Status): c = status code,
 * d = status message (the obfuscated field names callers use). Read back from a parcel by qb.m_2, its creator.
 */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new qb.m_2();

    public final int c;
    public final String d;
    public final PendingIntent pendingIntent;
    public final pb.b_2 connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, pb.b_2 connectionResult) {
        this.c = statusCode;
        this.d = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public int getStatusCode() {
        return c;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout qb.m_2 reads: field 1 the code, field 2 the message (when set). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(0xFFFF0000 | 20293);
        dest.writeInt(0);
        int start = dest.dataPosition();
        dest.writeInt(1 | (4 << 16));
        dest.writeInt(c);
        if (d != null) {
            dest.writeInt(0xFFFF0000 | 2);
            dest.writeInt(0);
            int from = dest.dataPosition();
            dest.writeString(d);
            backfill(dest, from);
        }
        backfill(dest, start);
    }

    private static void backfill(Parcel dest, int from) {
        int end = dest.dataPosition();
        dest.setDataPosition(from - 4);
        dest.writeInt(end - from);
        dest.setDataPosition(end);
    }
}
