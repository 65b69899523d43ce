package android.support.v4.media;

/**
 * R8 merge of small static helpers.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends the last boolean field and the closing character of a data class's toString(). */
    public static String b(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
