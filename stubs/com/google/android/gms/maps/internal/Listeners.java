package com.google.android.gms.maps.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Consumer;

/** Part of the Google Maps stand-in: calls a listener binder the way the map service does (code 1). */
final class Listeners {
    private Listeners() {
    }

    /** Sends call 1 with the listener's token and the given arguments; returns the reply's int, or 0 when none. */
    static int call(IInterface listener, String descriptor, Consumer<Parcel> arguments) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            arguments.accept(data);
            listener.asBinder().transact(1, data, reply, 0);
            reply.readException();
            return reply.dataAvail() >= 4 ? reply.readInt() : 0;
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
