/*
 * Encodes PayloadD values through one shared INSTANCE. Class loading builds three SpecRecords
 * whose values run 3, 4 and 5 rather than starting at 1. The first two go into one-entry maps
 * keyed by annotation type, and the third is passed as a FieldTag with an empty HashMap to c_2.c.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import spec.SpecRecord;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigHandler4 implements ValueEncoder {
    public static final ConfigHandler4 INSTANCE = new ConfigHandler4();

    static {
        SpecRecord spec1 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec1.value = 3;
        Annotation annotation1 = spec1.build();
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        SpecRecord spec2 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec2.value = 4;
        Annotation annotation2 = spec2.build();
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        SpecRecord spec3 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec3.value = 5;
        // Value 5 here, not 3, is the one handed on as a FieldTag.
        FieldTag tag = spec3.build();
        HashMap map3 = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map3, tag, map3);
    }

    /**
     * An instance that is not a PayloadD fails the first cast with ClassCastException.
     */
    @Override
    public final void encode(Object instance, Object context) {
        PayloadD payloadD = (PayloadD) instance;
        EncoderContext object = (EncoderContext) context;
        throw null;
    }
}
