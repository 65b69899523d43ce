package sb;

/** Stand-in for Google Play services' TelemetryLoggingClient under its obfuscated name sb.s_2: c(data) = log. */
public interface s_2 {
    xc.i_2<Void> c(r_2 data);
}
