package b1;

/**
 * Stand-in for the holder R8 merged Google Maps' BitmapDescriptorFactory delegate into, under the obfuscated name
 * b1.k_2: d = the delegate, set by MapsInitializer.initialize.
 */
public final class k_2 {
    public static hc.k_2 d;

    private k_2() {
    }
}
