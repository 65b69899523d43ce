package d0;

import app.http.Headers;

/** R8 merge of OkHttp's header helpers (name/value checks, lenient add) as app.http.Headers calls them. */
public final class e_2 {
    private e_2() {}

    /** Checks a header name: not empty, printable ASCII only. */
    public static void L(String name) {
        if (name.length() == 0) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /** Checks a header value: tab or printable ASCII only. */
    public static void M(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }

    /** Adds a name and its trimmed value without checks. */
    public static void n(Headers.Builder builder, String name, String value) {
        builder.namesAndValues.add(name);
        builder.namesAndValues.add(value.trim());
    }
}
