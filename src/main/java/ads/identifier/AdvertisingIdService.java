/*
 * Binder interface with two remote calls: read the advertising id and set the ad opt-out flag.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    String getAdvertisingId()
            throws RemoteException;

    boolean setAdOptOut(boolean optOut)
            throws RemoteException;
}
