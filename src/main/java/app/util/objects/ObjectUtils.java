/*
 * Static helper for null-tolerant equality that defers to Objects.equals.
 */
package app.util.objects;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Equal, or both null. */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
