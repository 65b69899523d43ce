package handlers;

/**
 * Writes the fields of one value type into a HandlerContext.
 */
public interface TypeHandler {
    void handle(Object value, Object context);
}
