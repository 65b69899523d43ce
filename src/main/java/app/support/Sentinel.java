/*
 * A final class whose only members are its own overrides of Object's equals and hashCode.
 */
package app.support;

public final class Sentinel {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
