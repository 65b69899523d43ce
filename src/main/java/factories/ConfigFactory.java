package factories;

/**
 * Makes the config providers (CompatUtils takes one).
 */
public final class ConfigFactory {
}
