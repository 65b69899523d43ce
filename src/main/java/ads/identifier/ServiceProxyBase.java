/*
 * Base for Binder proxies: it holds the remote binder and an interface descriptor, stamps each
 * outgoing request with that descriptor, and runs synchronous transactions. Callers get a request
 * from createRequestParcel, fill it, and pass it to a transact method. That method recycles the
 * request in every case and returns a reply that the caller must read and recycle.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxyBase implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    /**
     * Set to 0 by the one-argument constructor with the fixed descriptor and to 1 when the
     * descriptor is passed in; every switch on it behaves the same in both branches.
     */
    public final int stubType;

    public ServiceProxyBase(IBinder remote) {
        stubType = 0;
        this.remote = remote;
        descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {

        switch (stubType) {
            case 0:
                return remote;
            default:
                return remote;
        }
    }

    public final Parcel createRequestParcel() {

        switch (stubType) {
            case 0: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            }
        }
    }

    public ServiceProxyBase(IBinder remote, String descriptor) {
        stubType = 1;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel transactBlocking(int code, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call two-way, so the thread blocks until the reply arrives;
            // readException rethrows any exception the remote side wrote into the reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public Parcel transactAndReadParcel(int code, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
