package com.google.android.gms.dynamite;

import android.content.Context;

/**
 * Stand-in for Google Play services' DynamiteModule: modules loaded from Play services at run time. There is no
 * Play services to load one from here; only a module bundled with the app (its ModuleDescriptor class) counts.
 */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    /** getLocalVersion: the version of the module bundled with the app, 0 when none is. */
    public static int b(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor",
                    false, context.getApplicationContext().getClassLoader());
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
