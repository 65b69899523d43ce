package hc;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for Google Maps' IPolylineDelegate under its obfuscated name hc.g_2: k() = remove. */
public interface g_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolylineDelegate";

    void k() throws RemoteException;
}
