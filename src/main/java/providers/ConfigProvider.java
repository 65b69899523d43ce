/*
 * Something that returns a value when provide() is called.
 */
package providers;

public interface ConfigProvider {
    Object provide();
}
