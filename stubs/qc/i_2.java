package qc;

/** Stand-in for Google Maps' Polyline under its obfuscated name qc.i_2: a = the polyline's delegate. */
public final class i_2 {
    public final hc.g_2 a;

    public i_2(hc.g_2 delegate) {
        this.a = delegate;
    }
}
