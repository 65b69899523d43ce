package hc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' IMarkerDelegate under its obfuscated name hc.d_2: t() = remove, getPosition() the
 * marker's position; asInterface(binder) = its stub's asInterface (the map's markers live in this process).
 */
public interface d_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    void t() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    static d_2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof d_2) {
            return (d_2) local;
        }
        throw new IllegalStateException("A marker of another process can't be read here: " + binder);
    }
}
