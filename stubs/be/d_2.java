package be;

/** Stand-in for Play Core's AppUpdateManagerFactory holder under its obfuscated name be.d_2: c = the shared component. */
public final class d_2 {
    public static o_2 c;

    private d_2() {
    }
}
