package eh;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig under its obfuscated name eh.a_2 (see
 * FirebaseRemoteConfig for the readable side). b = its executor, c = fetched configs, d = activated configs,
 * e = defaults, g = the parameter handler reading d then e.
 */
public class a_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient c = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final fh.e_2 g = new fh.e_2(d, e);

    /** getInstance */
    public static a_2 c() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** getBoolean: "true", "1", "yes", "y", "on" (any case) are true; a missing key is false. */
    public boolean b(String key) {
        String value = fh.e_2.c(g.c, key);
        if (value == null) value = fh.e_2.c(g.d, key);
        if (value == null) {
            fh.e_2.d(key, "Boolean");
            return false;
        }
        return value.matches("(?i)1|true|t|yes|y|on");
    }
}
