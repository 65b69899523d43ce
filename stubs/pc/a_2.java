package pc;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for Google Maps' ICameraUpdateFactoryDelegate under its obfuscated name pc.a_2: z(bounds, padding) = newLatLngBounds. */
public interface a_2 {
    ac.b_2 z(LatLngBounds bounds, int padding) throws RemoteException;
}
