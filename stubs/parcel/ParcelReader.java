package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Google Play services' SafeParcelReader under the readable name parcel.ParcelReader (same layout as
 * tb.b_2: an object header with the 0x4F45 magic and its size, then fields whose header int holds the id in the low
 * 16 bits and the size in the high 16 bits, or 0xFFFF there and the size in the next int).
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void expect(Parcel parcel, int header, int size) {
        int actual = size(parcel, header);
        if (actual != size) {
            // Size and header errors here throw IllegalStateException, whereas Play services'
            // SafeParcelReader throws its own SafeParcelReader.ParseException, also a
            // RuntimeException, so code that catches ParseException does not see these errors.
            throw new IllegalStateException("Expected size " + size + " got " + actual + " (0x" + Integer.toHexString(actual) + ")");
        }
    }

    /** Returns the end position of the object. */
    public static int beginObjectHeader(Parcel parcel) {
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

    public static void finishObjectHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static byte readByte(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    public static int readInt(Parcel parcel, int header) {
        expect(parcel, header, 4);
        return parcel.readInt();
    }

    public static Integer readInteger(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) return null;
        if (size != 4) throw new IllegalStateException("Expected size 4 got " + size);
        return parcel.readInt();
    }

    public static Float readFloat(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) return null;
        if (size != 4) throw new IllegalStateException("Expected size 4 got " + size);
        return parcel.readFloat();
    }

    public static String readString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        String value = parcel.readString();
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int pos = parcel.dataPosition();
        if (size == 0) return null;
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(pos + size);
        return value;
    }
}
