/*
 * Encodes PayloadM values through one shared INSTANCE. Class loading builds two SpecRecords. Value
 * 1 goes into a one-entry map keyed by its annotation type, and value 2 is passed as a FieldTag,
 * with a new empty HashMap, to c_2.c.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import spec.SpecRecord;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigHandler13 implements ValueEncoder {
    public static final ConfigHandler13 INSTANCE = new ConfigHandler13();

    static {
        SpecRecord spec1 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec1.value = 1;
        Annotation annotation1 = spec1.build();
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        SpecRecord spec2 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec2.value = 2;
        FieldTag tag = spec2.build();
        HashMap map2 = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map2, tag, map2);
    }

    /**
     * A context that is not an EncoderContext fails the second cast with ClassCastException.
     */
    @Override
    public final void encode(Object instance, Object context) {
        PayloadM payloadM = (PayloadM) instance;
        EncoderContext object = (EncoderContext) context;
        throw null;
    }
}
