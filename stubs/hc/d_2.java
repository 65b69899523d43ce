package hc;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Google Maps' IMarkerDelegate under its obfuscated name hc.d_2: t() = remove. */
public interface d_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    void t() throws RemoteException;
}
