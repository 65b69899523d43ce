package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigFetchHandler under its obfuscated name ...internal.a_2. Its
 * FetchResponse a_3 carries the fetched configs; with no Firebase server here a fetch answers the defaults.
 */
public class a_2 {
    public static final class a_3 {
        public final fh.d_2 b;

        public a_3(fh.d_2 fetchedConfigs) {
            this.b = fetchedConfigs;
        }
    }

    /** fetch: the server's answer, which here is the defaults. */
    public static a_3 fetch(ConfigCacheClient defaults) {
        fh.d_2 configs = defaults.get();
        return new a_3(configs == null ? new fh.d_2(java.util.Collections.emptyMap()) : configs);
    }
}
