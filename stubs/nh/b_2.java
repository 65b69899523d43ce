package nh;

import app.map.stub.StreetViewPanoramaDelegate;

/**
 * Stand-in for Google Maps' StreetViewPanorama under its obfuscated name nh.b_2: a = its delegate.
 * The same name is also given to an R8 merge of Play services remote-call lambdas, built as (captured, kind):
 * kind 4 is the client-telemetry log call that TelemetryClient hands to its TaskApiCall; it carries the
 * TelemetryData (sb.r_2) to send. Nothing runs it here (qb.c_2 has no Play services to send it to).
 */
public final class b_2 {
    public final StreetViewPanoramaDelegate a;
    public final Object captured;
    public final int kind;

    public b_2(StreetViewPanoramaDelegate delegate) {
        this.a = delegate;
        this.captured = null;
        this.kind = -1;
    }

    public b_2(Object captured, int kind) {
        this.a = null;
        this.captured = captured;
        this.kind = kind;
    }
}
