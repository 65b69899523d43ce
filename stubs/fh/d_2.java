package fh;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Remote Config's ConfigContainer under its obfuscated name fh.d_2: a set of key/value configs. */
public final class d_2 {
    public final Map<String, String> configs;

    public d_2(Map<String, String> configs) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
    }
}
