/*
 * Holds configuration values in one shared instance and hands them out through a read-only view.
 */
package config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The configuration values read so far.
 */
public final class ConfigManager {
    public static final AtomicReference<ConfigManager> instance = new AtomicReference<>(new ConfigManager());

    public final Map<String, Object> values = new HashMap<>();

    /** The values, read-only. */
    public Object read() {
        // The view wraps the live map, so later writes to values show through it.
        return Collections.unmodifiableMap(values);
    }
}
