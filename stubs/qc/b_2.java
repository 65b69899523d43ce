package qc;

/** Stand-in for Google Maps' BitmapDescriptor under its obfuscated name qc.b_2: a = the wrapped image handle. */
public final class b_2 {
    public final ac.b_2 a;

    public b_2(ac.b_2 wrapper) {
        this.a = wrapper;
    }
}
