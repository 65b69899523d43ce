/*
 * Writes one field under the given spec as a String or an int, with skipDefault passed on each
 * call.
 */
package app.support;

import encoders.FieldSpec;

import java.io.IOException;

/**
 * Writes single field values (ValueEncoderContext mode 0).
 */
public interface FieldWriter {
    void encodeString(FieldSpec field, String value, boolean skipDefault) throws IOException;

    void encodeInt(FieldSpec field, int value, boolean skipDefault) throws IOException;
}
