// Stand-in for the input-mask library's predefined slots, which the bank card form formats its card number and
// expiry date with (the library is not served here): a mask is a row of slots, each a digit to type or a fixed
// separator the mask puts in.
package slots;

public final class CardPatterns {
    /** Sixteen digits in groups of four: "4242 4242 4242 4242". */
    public static final Slot[] DEFAULT_CARD_PATTERNS = new Slot[19];

    static {
        for (int i = 0; i < DEFAULT_CARD_PATTERNS.length; i++) {
            DEFAULT_CARD_PATTERNS[i] = i % 5 == 4 ? separator(' ') : digit();
        }
    }

    private CardPatterns() {
    }

    public static Slot digit() {
        return new Slot((char) 0);
    }

    public static Slot separator(char separator) {
        return new Slot(separator);
    }

    public static final class Slot {
        /** The character the mask puts in, or 0 for a slot that takes a typed digit. */
        public final char separator;

        Slot(char separator) {
            this.separator = separator;
        }
    }
}
