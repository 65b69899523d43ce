// Stand-in for the input-mask library's mask (not served here): lays typed digits into a row of slots.
package masks;

import slots.CardPatterns;

public final class PatternMask {
    private final CardPatterns.Slot[] slots;
    private final boolean terminated;

    /** A terminated mask drops the digits typed past its last slot. */
    public PatternMask(CardPatterns.Slot[] slots, boolean terminated) {
        this.slots = slots;
        this.terminated = terminated;
    }

    /**
     * The typed digits laid into the slots, e.g. "1225" in "00/00" gives "12/25". Other typed characters are left
     * out; a separator is put in only when a digit follows it.
     */
    public String format(CharSequence typed) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < typed.length(); i++) {
            if (Character.isDigit(typed.charAt(i))) {
                digits.append(typed.charAt(i));
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (CardPatterns.Slot slot : slots) {
            if (next == digits.length()) {
                return out.toString();
            }
            if (slot.separator != 0) {
                out.append(slot.separator);
            } else {
                out.append(digits.charAt(next++));
            }
        }
        return terminated ? out.toString() : out.append(digits, next, digits.length()).toString();
    }
}
