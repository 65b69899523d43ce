/*
 * Rebuilds a Status from a Parcel with the same header-driven loop. Field 1 is an int, field 2 a
 * String, field 3 a PendingIntent, and field 4 a pb.b_2. The last two are read through their
 * CREATOR. Any other id goes to tb.b_2.w. Fields that are absent stay 0 or null, and the four
 * values are passed to Status in the order int, String, PendingIntent, pb.b_2.
 */
package qb;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class m_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        pb.b_2 connectionResult;
        PendingIntent pendingIntent;
        int validateObjectHeader = tb.b_2.x(parcel);
        String str = null;
        pb.b_2 connectionResult2 = null;
        PendingIntent pendingIntent2 = null;
        int i = 0;
        // connectionResult and pendingIntent are set on every branch. Branches that do not read
        // them copy the previous values, so values read earlier carry through the loop.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = tb.b_2.r(parcel, readInt);
                connectionResult = connectionResult2;
                pendingIntent = pendingIntent2;
            } else if (c == 2) {
                str = tb.b_2.f(parcel, readInt);
                connectionResult = connectionResult2;
                pendingIntent = pendingIntent2;
            } else if (c == 3) {
                pendingIntent = tb.b_2.e(parcel, readInt, PendingIntent.CREATOR);
                connectionResult = connectionResult2;
            } else if (c != 4) {
                tb.b_2.w(parcel, readInt);
                connectionResult = connectionResult2;
                pendingIntent = pendingIntent2;
            } else {
                connectionResult = tb.b_2.e(parcel, readInt, pb.b_2.CREATOR);
                pendingIntent = pendingIntent2;
            }
            // Saves this pass's values so the next pass and the constructor call below see them.
            connectionResult2 = connectionResult;
            pendingIntent2 = pendingIntent;
        }
        // Called with the same end position once every field has been read, before the Status is
        // built.
        tb.b_2.k(parcel, validateObjectHeader);
        return new Status(i, str, pendingIntent2, connectionResult2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
