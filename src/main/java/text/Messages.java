/*
 * Concatenates a prefix with an int's decimal form: ("n=", 5) gives "n=5".
 */
package text;

/**
 * Builds message texts.
 */
public final class Messages {
    private Messages() {
    }

    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
