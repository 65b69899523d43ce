/*
 * Encodes PayloadG values through one shared INSTANCE. Loading the class builds a single
 * SpecRecord with value 1, then passes the built FieldTag, with a new empty HashMap, to c_2.c.
 */
package app.support;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import spec.SpecRecord;

import java.util.HashMap;

public final class ConfigHandler8 implements ValueEncoder {
    public static final ConfigHandler8 INSTANCE = new ConfigHandler8();

    static {
        SpecRecord spec = new SpecRecord(3, (android.support.v4.media.b_2) null);
        spec.value = 1;
        FieldTag tag = spec.build();
        HashMap map = new HashMap<>();
        android.support.v4.media.c_2.c(tag, map, tag, map);
    }

    /**
     * Both arguments are cast first, so an instance that is not a PayloadG fails with
     * ClassCastException.
     */
    @Override
    public final void encode(Object instance, Object context) {
        PayloadG payloadG = (PayloadG) instance;
        EncoderContext object = (EncoderContext) context;
        throw null;
    }
}
