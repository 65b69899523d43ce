package sb;

import java.util.List;

/** Stand-in for Google Play services' TelemetryData under its obfuscated name sb.r_2: a = config version, b = the method invocations. */
public class r_2 {
    public final int a;
    public final List<Object> b;

    public r_2(int configVersion, List<Object> invocations) {
        this.a = configVersion;
        this.b = invocations;
    }
}
