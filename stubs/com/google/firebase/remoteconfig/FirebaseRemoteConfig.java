package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (readable side; the state and obfuscated members are
 * in eh.a_2). Settings and defaults are kept in memory; with no Firebase server a fetch completes with the defaults,
 * and activating makes them the values read. A test's own call {@link #activatedEarlier} stands for values activated
 * on an earlier start.
 */
public class FirebaseRemoteConfig extends eh.a_2 {
    private static FirebaseRemoteConfig instance;

    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Test hook: the values an earlier start fetched and activated (Remote Config keeps them on the device), read
     * before the defaults; null = none again.
     */
    public static void activatedEarlier(Map<String, String> values) {
        getInstance().d.put(values == null ? null : new fh.d_2(values));
    }

    public xc.i_2<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return xc.i_2.done(null);
    }

    /** setDefaultsAsync: the values are kept as their strings. */
    public xc.i_2<Void> d(Map<String, Object> defaults) {
        Map<String, String> configs = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            configs.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        e.put(new fh.d_2(configs));
        return xc.i_2.done(null);
    }

    /** fetchAndActivate: true when the activated configs changed. */
    public xc.i_2<Boolean> a() {
        a_2.a_3 response = a_2.fetch(e);
        c.put(response.b);
        boolean changed = d.get() == null || !d.get().configs.equals(response.b.configs);
        d.put(response.b);
        return xc.i_2.done(changed);
    }
}
