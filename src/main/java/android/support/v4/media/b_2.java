package android.support.v4.media;

/**
 * R8 merge: the marker a Kotlin constructor with default arguments takes last (DefaultConstructorMarker); callers pass null.
 */
public final class b_2 {
    private b_2() {
    }
}
