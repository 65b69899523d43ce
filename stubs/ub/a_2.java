package ub;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Google Play services' IClientTelemetryService proxy (zai) under its obfuscated name ub.a_2: wraps the service binder. */
public class a_2 implements IInterface {
    private final IBinder remote;

    public a_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
