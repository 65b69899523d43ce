package writers;

import encoders.FieldSpec;

import java.io.IOException;

/**
 * Writes single field values to a stream (ValueEncoderContext modes other than 0).
 */
public interface StreamFieldWriter {
    void encodeString(FieldSpec field, String value, boolean skipDefault) throws IOException;

    void encodeInt(FieldSpec field, int value, boolean skipDefault) throws IOException;
}
