package ec;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Google Maps' internal binder stub base (zzb) under its obfuscated name ec.d_2: registers itself
 * under its descriptor, checks the interface token of each call and hands it to r(code, data, reply, flags).
 */
public class d_2 extends Binder implements IInterface {
    public d_2(String descriptor, int kind) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return r(code, data, reply, flags);
    }

    public boolean r(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
