package gf;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds a UK postcode in recognised text, as R8 left it: j(text) gives the first one found, or null. */
public final class a_2 {
    private static final Pattern POSTCODE =
            Pattern.compile("\\b([A-Z]{1,2}[0-9][A-Z0-9]?)\\s*([0-9][A-Z]{2})\\b");

    public static String j(String text) {
        if (text == null) return null;
        Matcher m = POSTCODE.matcher(text.toUpperCase(Locale.ROOT));
        return m.find() ? m.group(1) + " " + m.group(2) : null;
    }
}
