/*
 * An empty final class that declares no fields or methods and cannot be subclassed.
 */
package app.support;

public final class Holder {
}
