/*
 * Carries one named config store's context, registry and adapter, all set once in the constructor
 * and exposed as public final fields.
 */
package app.util.text;

import android.content.Context;

import app.util.components.ComponentRegistry;
import app.util.config.ConfigAdapter;

/** A config store for one named set of options (built by ServiceFactory). */
public final class ConfigStore {
    /**
     * Shared by every ConfigStore, since it is static.
     */
    public static final Object lock = new Object();
    public final Context context;
    public final ComponentRegistry registry;
    public final ConfigAdapter adapter;
    public final String name;

    public ConfigStore(Context context, ComponentRegistry registry, ConfigAdapter adapter, String name) {
        this.context = context;
        this.registry = registry;
        this.adapter = adapter;
        this.name = name;
    }
}
