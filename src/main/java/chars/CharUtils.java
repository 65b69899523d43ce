package chars;

/**
 * Kotlin's Char.isWhitespace, under the name the card validators call it by.
 */
public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }
}
