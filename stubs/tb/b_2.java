package tb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' SafeParcelReader under its obfuscated name tb.b_2. A safe parcel is a header
 * (0x4F45 magic, then its size) followed by fields, each a header int (id in the low 16 bits, size in the high
 * 16 bits, or 0xFFFF there and the size in the next int).
 */
public final class b_2 {
    private b_2() {
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** validateObjectHeader: returns the end position of the object. */
    public static int x(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** skipUnknownField */
    public static void w(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** createString */
    public static String f(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String s = parcel.readString();
        parcel.setDataPosition(pos + size);
        return s;
    }

    /** readInt */
    public static int r(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) throw new IllegalStateException("Expected size 4 got " + size);
        return parcel.readInt();
    }

    /** createParcelable */
    public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }

    /** ensureAtEnd */
    public static void k(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
