/*
 * Declares a final class with no members of its own, so it holds no state and has no behavior.
 */
package app.support;

public final class EmptyHolderA {}
