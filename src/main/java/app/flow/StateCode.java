/*
 * Abstraction for any value that reports a single integer state code.
 */
package app.flow;

public interface StateCode {
    int getCode();
}
