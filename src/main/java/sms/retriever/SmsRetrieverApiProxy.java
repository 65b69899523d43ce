/*
 * Minimal IInterface wrapper for the SMS retriever service: it keeps the remote binder, returns it
 * from asBinder and records the service descriptor.
 */
package sms.retriever;

import android.os.IBinder;
import android.os.IInterface;

public final class SmsRetrieverApiProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public SmsRetrieverApiProxy(IBinder binder) {
        remote = binder;
        descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
