package pc;

import android.os.RemoteException;

/** Stand-in for Google Maps' IProjectionDelegate under its obfuscated name pc.d_2: a0() = getVisibleRegion. */
public interface d_2 {
    qc.r_2 a0() throws RemoteException;
}
