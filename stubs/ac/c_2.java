package ac;

/** Stand-in for Google Play services' LifecycleDelegate (com.google.android.gms.dynamic) under its obfuscated name ac.c_2. */
public interface c_2 {
}
