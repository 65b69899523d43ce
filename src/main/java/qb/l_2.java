/*
 * Rebuilds a Scope from a Parcel. It reads field headers until the end position returned by
 * tb.b_2.x, keeps an int from field 1 and a String from field 2, and passes other headers to
 * tb.b_2.w. Fields that never appear keep 0 and null.
 */
package qb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class l_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = tb.b_2.x(parcel);
        String str = null;
        int i = 0;
        // Loops until the stored end position. If a field id repeats, the later value replaces the
        // earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header. Only those bits are
            // compared with the field ids.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    tb.b_2.w(parcel, readInt);
                } else {
                    str = tb.b_2.f(parcel, readInt);
                }
            } else {
                i = tb.b_2.r(parcel, readInt);
            }
        }
        tb.b_2.k(parcel, validateObjectHeader);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the given length whose slots are all null.
        return new Scope[i];
    }
}
