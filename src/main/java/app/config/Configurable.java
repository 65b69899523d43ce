package app.config;

/**
 * The app's settings store as the settings use cases receive it.
 */
public interface Configurable {
}
