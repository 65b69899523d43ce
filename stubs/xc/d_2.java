package xc;

/** Stand-in for Google Play services' OnCompleteListener under its obfuscated name xc.d_2: j(task) = onComplete. */
public interface d_2 {
    void j(i_2 task);
}
