package sb;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Stand-in for Google Play services' GmsClient (a client bound to a Play services service) under its obfuscated
 * name sb.f_2. Here no service is bound: the client keeps what it was built with and its subclass answers
 * i() min APK version, o(binder) service interface, r() API features, w() descriptor, x() start action.
 */
public abstract class f_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final c_2 clientSettings;

    public f_2(Context context, Looper looper, int serviceId, c_2 clientSettings, rb.c_2 callbacks, rb.j_2 listener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
    }

    public int i() {
        return 0;
    }

    public abstract IInterface o(IBinder binder);

    public pb.d_2[] r() {
        return new pb.d_2[0];
    }

    public abstract String w();

    public abstract String x();

    public boolean z() {
        return false;
    }
}
