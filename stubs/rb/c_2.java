package rb;

/** Stand-in for Google Play services' ConnectionCallbacks (api.internal) under its obfuscated name rb.c_2. */
public interface c_2 {
}
