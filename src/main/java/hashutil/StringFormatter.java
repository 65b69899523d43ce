package hashutil;

/**
 * One step of a data class's hashCode() for a text field.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
