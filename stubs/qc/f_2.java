package qc;

/**
 * Stand-in for Google Maps' Marker under its obfuscated name qc.f_2: a = the marker's delegate. Like Marker, two
 * handles are equal when they stand for the same marker (the same delegate).
 */
public class f_2 {
    public final hc.d_2 a;

    public f_2(hc.d_2 delegate) {
        this.a = delegate;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f_2)) {
            return false;
        }
        return a.asBinder().equals(((f_2) other).a.asBinder());
    }

    @Override
    public int hashCode() {
        return a.asBinder().hashCode();
    }
}
