/*
 * Builds the single shared holder in initialize, which replaces any earlier one, keeps the
 * application context and stores the registry under its own class; getInstance then returns it and
 * throws until initialize has run.
 */
package app.util.components;

import android.content.Context;

import java.util.HashMap;

/** The process-wide holder of the application context and the registered components (ServiceFactory reads it). */
public final class ComponentHolder {
    private static ComponentHolder instance;
    private final Context context;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private ComponentHolder(Context context) {
        this.context = context;
    }

    public static synchronized ComponentHolder initialize(Context context, ComponentRegistry registry) {
        instance = new ComponentHolder(context.getApplicationContext());
        instance.components.put(ComponentRegistry.class, registry);
        return instance;
    }

    public static synchronized ComponentHolder getInstance() {
        if (instance == null) throw new IllegalStateException("ComponentHolder is not initialized");
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public <T> T get(Class<T> type) {
        // Lookup is by exact class key; an absent key gives null, which cast passes through.
        return type.cast(components.get(type));
    }
}
