/*
 * Client-side proxy that turns each call into one Binder transaction. The base class stamps the
 * request with the interface token and sends it. Each method then reads its typed result from the
 * reply and recycles the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends ServiceProxyBase implements AdvertisingIdService {

    public static final int GET_ADVERTISING_ID = 1;
    public static final int SET_AD_OPT_OUT = 2;

    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public final String getAdvertisingId()
            throws RemoteException {
        Parcel parcel = transactAndReadParcel(GET_ADVERTISING_ID, createRequestParcel());
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final boolean setAdOptOut(boolean optOut)
            throws RemoteException {
        Parcel parcel = createRequestParcel();
        int val = ParcelHelper.flag;
        // The flag travels as an int, 1 or 0, and the reply int is read back the same way, so any
        // nonzero value counts as true.
        parcel.writeInt(optOut ? 1 : 0);
        Parcel reply = transactAndReadParcel(SET_AD_OPT_OUT, parcel);
        int result = reply.readInt();
        reply.recycle();
        return result != 0;
    }
}
