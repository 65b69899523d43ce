/*
 * An empty final class with no members, and it cannot be subclassed.
 */
package app.support;

public final class Marker {
}
