/*
 * Declares a final class that overrides equals and hashCode from Object.
 */
package app.support;

public final class NotImplementedValue {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
