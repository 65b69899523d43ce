package encoders;

/**
 * Describes one field of an encoded type.
 */
public final class FieldSpec {
}
