/*
 * Builds the connection client for the telemetry API: b casts the untyped options argument to t_2
 * and hands every argument to a new TelemetryService.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import rb.j_2;

import sb.t_2;

public final class ClientBuilder extends qb.a_2.a_3 {
    @Override
    public final qb.a_2.e_2 b(Context context, Looper looper, sb.c_2 clientSettings, Object obj, rb.c_2 callbacks, j_2 connectionFailedListener) {
        return new TelemetryService(context, looper, clientSettings, (t_2) obj, callbacks, connectionFailedListener);
    }
}
