/*
 * Connection client for the remote telemetry service, created by ClientBuilder with the options
 * that TelemetryClient supplies. It names the bind action and the interface descriptor, turns the
 * returned binder into a ub.a_2 interface, and sends the options' b string as the "api" entry of
 * the extra bundle.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import rb.j_2;

import sb.f_2;
import sb.t_2;

public final class TelemetryService extends f_2 {
    public final t_2 options;

    /**
     * Omits the "api" key entirely when the options carry no b value, so the returned bundle may
     * be empty.
     */
    @Override
    public final Bundle t() {
        t_2 telemetryOptions = this.options;
        Objects.requireNonNull(telemetryOptions);
        Bundle bundle = new Bundle();
        String str = telemetryOptions.b;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    public TelemetryService(Context context, Looper looper, sb.c_2 clientSettings, t_2 telemetryOptions, rb.c_2 callbacks, j_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, callbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields a null interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // Prefer a local implementation, otherwise wrap the binder in a proxy
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ub.a_2) {
            return (ub.a_2) queryLocalInterface;
        }
        return new ub.a_2(iBinder);
    }

    @Override
    public final pb.d_2[] r() {
        return fc.f_2.b;
    }

    /**
     * Must match the descriptor queried in o, or the local-interface check there never finds a
     * match.
     */
    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }
}
