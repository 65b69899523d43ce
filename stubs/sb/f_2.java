package sb;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for Google Play services' GmsClient (a client bound to a Play services service) under its obfuscated
 * name sb.f_2. Here no service is bound: the client keeps what it was built with and its subclass answers
 * i() min APK version, o(binder) service interface, r() API features, w() descriptor, x() start action,
 * t() the extra arguments of the service request, y() whether it may use the client's own package.
 * As an Api client (qb.a_2.e_2) it is never connected: connect leaves it disconnected, with the reason kept.
 */
public abstract class f_2 implements qb.a_2.e_2 {
    private String lastDisconnectMessage;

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

    /** getGetServiceRequestExtraArgs */
    public Bundle t() {
        return new Bundle();
    }

    /** getUseDynamicLookup */
    public boolean y() {
        return false;
    }

    /** isConnected */
    @Override
    public boolean a() {
        return false;
    }

    /** getScopesForConnectionlessNonSignIn */
    @Override
    public Set<Scope> b() {
        return Collections.emptySet();
    }

    /** disconnect(reason) */
    @Override
    public void c(String reason) {
        lastDisconnectMessage = reason;
    }

    /** connect: there is no Play services service to bind here. */
    @Override
    public void d(b_2.c_2 callbacks) {
        lastDisconnectMessage = "Google Play services is not present";
    }

    /** onUserSignOut */
    @Override
    public void e(b_2.e_2 callbacks) {
    }

    /** requiresSignIn */
    @Override
    public boolean f() {
        return false;
    }

    /** getEndpointPackageName */
    @Override
    public String g() {
        return "com.google.android.gms";
    }

    /** isConnecting */
    @Override
    public boolean h() {
        return false;
    }

    /** getAvailableFeatures: none while disconnected */
    @Override
    public pb.d_2[] j() {
        return new pb.d_2[0];
    }

    /** getLastDisconnectMessage */
    @Override
    public String k() {
        return lastDisconnectMessage;
    }

    /** getRemoteService: nothing to reach while disconnected */
    @Override
    public void l(i_2 accountAccessor, Set<Scope> scopes) {
    }

    /** requiresGooglePlayServices */
    @Override
    public boolean m() {
        return true;
    }
}
