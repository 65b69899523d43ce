package android.support.v4.media;

/**
 * R8 merge of small static helpers.
 */
public final class f_2 {
    private f_2() {
    }

    /** A StringBuilder that starts with the given text (the toString() of data classes). */
    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
