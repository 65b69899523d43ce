/*
 * Holds one static, reassignable instance slot that starts out null.
 */
package app.util.text;

public final class DefaultHolder {
    public static DefaultHolder instance = null;

}
