package suppliers;

/**
 * Holds the app's configuration.
 */
public final class ConfigHolder {
}
