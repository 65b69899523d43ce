/*
 * Encodes PayloadJ values through one shared INSTANCE. Class loading builds three SpecRecords with
 * values 1, 2 and 3. The first two go into one-entry maps keyed by annotation type, and the third
 * is handed on as a FieldTag with an empty HashMap to c_2.c.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import spec.SpecRecord;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigHandler12 implements ValueEncoder {
    /**
     * Because static initializers run in textual order, INSTANCE is built before the static block
     * below.
     */
    public static final ConfigHandler12 INSTANCE = new ConfigHandler12();

    static {
        SpecRecord spec1 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec1.value = 1;
        Annotation annotation1 = spec1.build();
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        SpecRecord spec2 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec2.value = 2;
        Annotation annotation2 = spec2.build();
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        SpecRecord spec3 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec3.value = 3;
        FieldTag tag = spec3.build();
        HashMap map3 = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map3, tag, map3);
    }

    /**
     * An instance that is not a PayloadJ fails the first cast with ClassCastException.
     */
    @Override
    public final void encode(Object instance, Object context) {
        PayloadJ payloadJ = (PayloadJ) instance;
        EncoderContext object = (EncoderContext) context;
        throw null;
    }
}
