package sb;

/** Stand-in for Google Play services' TelemetryLoggingOptions under its obfuscated name sb.t_2: b = the api name (may be null). */
public class t_2 implements qb.a_2.c_2 {
    public final String b;

    public t_2(String api) {
        this.b = api;
    }
}
