package xc;

/** Stand-in for Google Play services' OnSuccessListener under its obfuscated name xc.f_2: c(result) = onSuccess. */
public interface f_2 {
    void c(Object result);
}
