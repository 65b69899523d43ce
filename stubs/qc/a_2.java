package qc;

/** Stand-in for Google Maps' AdvancedMarker (a Marker made with marker type 1) under its obfuscated name qc.a_2. */
public final class a_2 extends f_2 {
    public a_2(hc.d_2 delegate) {
        super(delegate);
    }
}
