/*
 * Base for read-only sets that fixes equality and hashing: two sets are equal when they have the
 * same size and one contains all of the other, and the hash comes from EmailValidator.setHashCode
 * over this set.
 */
package app.util.text;

import app.util.validation.EmailValidator;

import java.util.Set;

/**
 * A {@link Set} whose contents will never change.
 */
public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList asList;

    public ImmutableSet() {}

    @Override
    public final boolean equals(Object object) {
        boolean verdict;
        verdict = object == this || object == this;
        if (!verdict && object instanceof Set) {
            Set set = (Set) object;
            try {
                // Sizes are compared first, so containsAll runs only on same-sized sets; a
                // NullPointerException or ClassCastException from it leaves the result false.
                verdict = size() == set.size() && containsAll(set);
            } catch (NullPointerException | ClassCastException ignored) {}
        }
        return verdict;
    }

    @Override
    public final int hashCode() {
        return EmailValidator.setHashCode(this);
    }

}
