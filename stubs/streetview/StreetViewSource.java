package streetview;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Maps' StreetViewSource (which imagery a panorama may use) under the name streetview.StreetViewSource. */
public final class StreetViewSource implements Parcelable {
    public static final Parcelable.Creator<StreetViewSource> CREATOR = new Parcelable.Creator<StreetViewSource>() {
        @Override
        public StreetViewSource createFromParcel(Parcel in) {
            return new StreetViewSource(in.readInt());
        }

        @Override
        public StreetViewSource[] newArray(int size) {
            return new StreetViewSource[size];
        }
    };

    public final int type;

    public StreetViewSource(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a bare int, unlike the Maps class, which writes a safe-parcel object header and
        // field.
        dest.writeInt(type);
    }
}
