/*
 * Encodes PayloadH values through one shared INSTANCE. Class loading builds eight SpecRecords
 * numbered 1 to 8 in order. Records 1 to 7 each end up in a one-entry map keyed by annotation
 * type, while record 8 alone is built as a FieldTag and passed with a new empty HashMap to c_2.c.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import spec.SpecRecord;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigHandler9 implements ValueEncoder {
    /**
     * Created before the static block runs, since static initializers run in textual order.
     */
    public static final ConfigHandler9 INSTANCE = new ConfigHandler9();

    static {
        // Every record gets the same constructor arguments and differs only in value, which is
        // assigned before build() is called.
        SpecRecord spec1 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec1.value = 1;
        Annotation annotation1 = spec1.build();
        Map map1 = new HashMap<>();
        // Keying by annotationType() means a second annotation of the same type would replace the
        // first; each map here receives one put, so it holds one entry.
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
        Annotation annotation4 = spec4.build();
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        SpecRecord spec5 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec5.value = 5;
        Annotation annotation5 = spec5.build();
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        SpecRecord spec6 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec6.value = 6;
        Annotation annotation6 = spec6.build();
        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        SpecRecord spec7 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec7.value = 7;
        Annotation annotation7 = spec7.build();
        Map map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap<>(map7));
        SpecRecord spec8 = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec8.value = 8;
        // Only this last record, value 8, is kept as a FieldTag; the same tag and the same map
        // fill both argument pairs of c_2.c.
        FieldTag tag = spec8.build();
        HashMap map8 = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map8, tag, map8);
    }

    /**
     * Both arguments are cast before anything else, so passing a PayloadG here, or a context that
     * is not an EncoderContext, fails with ClassCastException.
     */
    @Override
    public final void encode(Object instance, Object context) {
        PayloadH payloadH = (PayloadH) instance;
        EncoderContext object = (EncoderContext) context;
        throw null;
    }
}
