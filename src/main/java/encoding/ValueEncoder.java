package encoding;

/**
 * Writes the fields of one value type into an EncoderContext.
 */
public interface ValueEncoder {
    void encode(Object value, Object context);
}
