package fh;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler under its obfuscated name fh.e_2: c = the
 * activated configs, d = the defaults; values are looked up in c, then in d.
 */
public final class e_2 {
    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public e_2(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    /** The value of key in the cache, or null. */
    public static String c(ConfigCacheClient cache, String key) {
        d_2 container = cache.get();
        return container == null ? null : container.configs.get(key);
    }

    /** The cache's current container. */
    public static d_2 b(ConfigCacheClient cache) {
        return cache.get();
    }

    /** Tells the value listeners that key was read from container; no listener is registered here. */
    public void a(String key, d_2 container) {
    }

    /** Logs a key that has no value of the asked type. */
    public static void d(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
