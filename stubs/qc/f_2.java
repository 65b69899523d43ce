package qc;

/** Stand-in for Google Maps' Marker under its obfuscated name qc.f_2: a = the marker's delegate. */
public class f_2 {
    public final hc.d_2 a;

    public f_2(hc.d_2 delegate) {
        this.a = delegate;
    }
}
