package app.common;

import com.google.mlkit.vision.text.Text;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Success listeners of AppUtils merged under one class. Kind 3 is recognizePostCode's: it looks for the first UK
 * postcode in the recognised text, in any letter case, and hands it on upper-case with one space before the
 * inward code ("sw1a1aa" gives "SW1A 1AA"); text without a postcode goes to the not-found callback.
 */
public final class g1_2 implements xc.f_2 {
    private static final Pattern POSTCODE =
            Pattern.compile("\\b([A-Z]{1,2}[0-9][A-Z0-9]?)\\s?([0-9][A-Z]{2})\\b", Pattern.CASE_INSENSITIVE);

    public final Function0 onNotFound;
    public final Function1 onFound;
    public final int kind;

    public g1_2(Function0 onNotFound, Function1 onFound, int kind) {
        this.onNotFound = onNotFound;
        this.onFound = onFound;
        this.kind = kind;
    }

    @Override
    public void c(Object result) {
        String text = result == null ? null : ((Text) result).getText();
        Matcher matcher = POSTCODE.matcher(text == null ? "" : text);
        if (matcher.find()) {
            onFound.invoke((matcher.group(1) + " " + matcher.group(2)).toUpperCase(Locale.ROOT));
        } else {
            onNotFound.invoke();
        }
    }
}
