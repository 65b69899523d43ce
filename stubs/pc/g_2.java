package pc;

import android.os.RemoteException;

/**
 * Stand-in for Google Maps' IUiSettingsDelegate under its obfuscated name pc.g_2: w0 zoom controls, D compass,
 * f0 my-location button.
 */
public interface g_2 {
    void w0(boolean enabled) throws RemoteException;

    void D(boolean enabled) throws RemoteException;

    void f0(boolean enabled) throws RemoteException;
}
