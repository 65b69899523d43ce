package yb;

/** Stand-in for Play services' Clock under its obfuscated name yb.c_2: q() = currentTimeMillis. */
public interface c_2 {
    long q();
}
