package qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' VisibleRegion under its obfuscated name qc.r_2: c = near-left (bottom-left) and
 * x = far-right (top-right) corner of the screen (the stand-in map is never tilted or turned).
 */
public final class r_2 implements Parcelable {
    public static final Parcelable.Creator<r_2> CREATOR = new Parcelable.Creator<r_2>() {
        @Override
        public r_2 createFromParcel(Parcel in) {
            return new r_2(LatLng.CREATOR.createFromParcel(in), LatLng.CREATOR.createFromParcel(in));
        }

        @Override
        public r_2[] newArray(int size) {
            return new r_2[size];
        }
    };

    public final LatLng c;
    public final LatLng x;

    public r_2(LatLng nearLeft, LatLng farRight) {
        this.c = nearLeft;
        this.x = farRight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        c.writeToParcel(dest, flags);
        x.writeToParcel(dest, flags);
    }
}
