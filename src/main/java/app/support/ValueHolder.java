/*
 * Final class declaring only equals and hashCode overrides.
 */
package app.support;

public final class ValueHolder {
    @Override
    public final boolean equals(Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
