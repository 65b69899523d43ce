/*
 * Encodes PayloadI values through one shared INSTANCE. Class loading builds four SpecRecords
 * numbered 1 to 4. Records 1 to 3 each go into a one-entry map keyed by annotation type, and
 * record 4 is passed as a FieldTag with a new empty HashMap to c_2.c.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import spec.SpecRecord;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigHandler7 implements ValueEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block below
     * runs.
     */
    public static final ConfigHandler7 INSTANCE = new ConfigHandler7();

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
        Annotation annotation3 = spec3.build();
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        SpecRecord spec4 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec4.value = 4;
        // Only this last record, value 4, is built as a FieldTag; the same tag and map fill both
        // argument pairs of c_2.c.
        FieldTag tag = spec4.build();
        HashMap map4 = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map4, tag, map4);
    }

    /**
     * An instance that is not a PayloadI fails the first cast with ClassCastException.
     */
    @Override
    public final void encode(Object instance, Object context) {
        PayloadI payloadI = (PayloadI) instance;
        EncoderContext object = (EncoderContext) context;
        throw null;
    }
}
