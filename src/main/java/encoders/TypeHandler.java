package encoders;

/**
 * Writes the fields of one value type into a HandlerContext. Implementations give it as handle or as encode.
 */
public interface TypeHandler {
    default void handle(Object value, Object context) {
        encode(value, context);
    }

    default void encode(Object value, Object context) {
        handle(value, context);
    }
}
