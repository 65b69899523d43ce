package qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Maps' PolylineOptions under its obfuscated name qc.j_2: c points, d width, q colour, S1 joint type. */
public class j_2 implements Parcelable {
    public static final Parcelable.Creator<j_2> CREATOR = new Parcelable.Creator<j_2>() {
        @Override
        public j_2 createFromParcel(Parcel in) {
            j_2 o = new j_2();
            in.readTypedList(o.c, LatLng.CREATOR);
            o.d = in.readFloat();
            o.q = in.readInt();
            o.S1 = in.readInt();
            return o;
        }

        @Override
        public j_2[] newArray(int size) {
            return new j_2[size];
        }
    };

    public final List<LatLng> c = new ArrayList<>();
    public float d = 10.0f;
    public int q = 0xff000000;
    public int S1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes fields in a fixed order, unlike Maps' PolylineOptions, a SafeParcelable that
        // also carries visibility, geodesic, caps and pattern.
        dest.writeTypedList(c);
        dest.writeFloat(d);
        dest.writeInt(q);
        dest.writeInt(S1);
    }
}
