package qc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' MarkerOptions under its obfuscated name qc.g_2: c position, d title, x icon,
 * W1 z-index, Q1 visible, Z1 marker type (1 = advanced marker).
 */
public class g_2 implements Parcelable {
    public static final Parcelable.Creator<g_2> CREATOR = new Parcelable.Creator<g_2>() {
        @Override
        public g_2 createFromParcel(Parcel in) {
            g_2 o = new g_2();
            o.c = (LatLng) hc.h_2.a(in, LatLng.CREATOR);
            o.d = in.readString();
            ac.b_2 icon = ac.b_2.a_2.u(in.readStrongBinder());
            o.x = icon == null ? null : new b_2(icon);
            o.W1 = in.readFloat();
            o.Q1 = in.readInt() != 0;
            o.Z1 = in.readInt();
            return o;
        }

        @Override
        public g_2[] newArray(int size) {
            return new g_2[size];
        }
    };

    public LatLng c;
    public String d;
    public b_2 x;
    public float W1;
    public boolean Q1 = true;
    public int Z1;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes fields in a fixed order with no SafeParcel header or field ids, unlike Maps'
        // MarkerOptions, a SafeParcelable that also carries anchor, alpha and rotation.
        hc.h_2.c(dest, c);
        dest.writeString(d);
        hc.h_2.d(dest, x == null ? null : x.a);
        dest.writeFloat(W1);
        dest.writeInt(Q1 ? 1 : 0);
        dest.writeInt(Z1);
    }
}
