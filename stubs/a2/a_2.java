package a2;

import com.google.android.gms.maps.model.LatLng;

import app.map.stub.CameraUpdateFactoryDelegate;

/**
 * Stand-in for Google Maps' CameraUpdateFactory under its obfuscated name a2.a_2: P1 = its delegate (set by
 * MapsInitializer.initialize), d(latLng, zoom) = newLatLngZoom.
 */
public final class a_2 {
    public static pc.a_2 P1;

    private a_2() {
    }

    public static dh.c_2 d(LatLng latLng, float zoom) {
        sb.o_2.k(P1, "CameraUpdateFactory is not initialized");
        return new dh.c_2(((CameraUpdateFactoryDelegate) P1).newLatLngZoom(latLng, zoom));
    }
}
