package fc;

/** Stand-in for Google Play services' client-telemetry features (zad) under the obfuscated name fc.f_2: a = the feature, b = all of them. */
public final class f_2 {
    public static final pb.d_2 a = new pb.d_2("CLIENT_TELEMETRY", 1L);
    public static final pb.d_2[] b = {a};

    private f_2() {
    }
}
