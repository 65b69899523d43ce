package app.util.validation;

import java.util.Set;

public final class EmailValidator {
    private EmailValidator() {
    }

    /** The hash code a Set has by contract: the sum of its elements' hash codes (null counts 0). */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object o : set) {
            hash += o != null ? o.hashCode() : 0;
        }
        return hash;
    }
}
