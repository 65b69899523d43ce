/*
 * Base for binder callback objects. It registers itself as the local interface under the
 * constructor's descriptor and checks the interface token on application transactions. Each
 * transaction then goes to handleTransaction, which subclasses override.
 */
package sms.retriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public final int kind;

    public BinderStub(String descriptor, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.attachInterface(this, descriptor);
        } else {
            this.attachInterface(this, descriptor);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Codes above 0xFFFFFF are system transactions handled by Binder itself.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Both branches run identical steps, so kind does not change the outcome.
        switch (kind) {
            case 0:

                // If Binder declines a high code, it still reaches handleTransaction. Lower codes
                // must carry this stub's descriptor, or enforceInterface throws SecurityException.
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleTransaction(i, parcel, parcel2, i2);
            default:

                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    parcel.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleTransaction(i, parcel, parcel2, i2);
        }
    }

    /**
     * The base version throws NullPointerException, so a subclass has to override it.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }
}
