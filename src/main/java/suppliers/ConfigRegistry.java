package suppliers;

public final class ConfigRegistry {
    /** The configuration holder in use. */
    public static ConfigHolder holder = new ConfigHolder();

    private ConfigRegistry() {
    }
}
