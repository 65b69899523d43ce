/*
 * Client for the SMS retriever service named by the descriptor string. Through its overrides it
 * supplies that descriptor, a start action and the feature list from SmsRetrieverFeatures. It also
 * wraps the service binder in an SmsRetrieverApiProxy.
 */
package sms.retriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import rb.j_2;

public final class SmsRetrieverApiClient extends sb.f_2 {
    public SmsRetrieverApiClient(Context context, Looper looper, sb.c_2 options, rb.c_2 callbacks, j_2 connectionFailedListener) {
        super(context, looper, 126, options, callbacks, connectionFailedListener);
    }

    @Override
    public final int i() {
        return 12451000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        SmsRetrieverApiProxy proxy = null;
        // A null binder yields null. A same-process binder whose local interface is already an
        // SmsRetrieverApiProxy is reused; any other binder is wrapped in a new proxy.
        if (iBinder != null) {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            if (localInterface instanceof SmsRetrieverApiProxy) {
                proxy = (SmsRetrieverApiProxy) localInterface;
            } else {
                proxy = new SmsRetrieverApiProxy(iBinder);
            }
        }
        return (IInterface) proxy;
    }

    @Override
    public final pb.d_2[] r() {
        return SmsRetrieverFeatures.features;
    }

    @Override
    public final String w() {
        // This is the same descriptor string that o passes to queryLocalInterface and that
        // SmsRetrieverApiProxy stores.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final boolean z() {
        return true;
    }

}
