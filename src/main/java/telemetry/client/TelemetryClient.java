/*
 * Client for the "ClientTelemetry.API" registration, whose static block pairs a ClientBuilder with
 * a fresh key; c wraps the given data into a request that requires feature f_2.a and submits it
 * through the inherited b.
 */
package telemetry.client;

import android.content.Context;

import fc.f_2;

import rb.n_2;

import sb.r_2;
import sb.s_2;
import sb.t_2;

import xc.i_2;

public final class TelemetryClient extends qb.c_2 implements s_2 {
    public static final qb.a_2 API;

    static {
        qb.a_2.f_2 clientKey = new qb.a_2.f_2<>();
        API = new qb.a_2<>("ClientTelemetry.API", new ClientBuilder(), clientKey);
    }

    public TelemetryClient(Context context, t_2 telemetryOptions) {
        super(context, API, telemetryOptions, qb.c_2.a_2.c);
    }

    public final i_2<Void> c(r_2 data) {
        n_2.a_2 builder = new n_2.a_2<>();
        builder.c = new pb.d_2[]{f_2.a};
        builder.b = false;
        builder.a = new nh.b_2(data, 4);
        return b(2, builder.a());
    }
}
