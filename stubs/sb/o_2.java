/*
 * Precondition checks that throw with the given message when a check fails.
 */
package sb;

import android.os.Looper;

/** Stand-in for Google Play services' Preconditions under its obfuscated name sb.o_2. */
public final class o_2 {
    private o_2() {
    }

    /** checkMainThread */
    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** checkNotNull */
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** checkState */
    public static void m(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
