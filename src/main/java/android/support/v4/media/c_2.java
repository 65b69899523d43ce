package android.support.v4.media;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * R8 merge of small static helpers.
 */
public final class c_2 {
    private c_2() {
    }

    /** Adds a property annotation to a field's property map under its type and returns the map frozen. */
    public static Map c(Annotation key, Map properties, Annotation value, Map source) {
        properties.put(key.annotationType(), value);
        return Collections.unmodifiableMap(new HashMap<>(source));
    }
}
