package rb;

/** Stand-in for Google Play services' OnConnectionFailedListener (api.internal) under its obfuscated name rb.j_2. */
public interface j_2 {
}
