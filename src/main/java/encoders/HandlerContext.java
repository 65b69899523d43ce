package encoders;

/**
 * The context a TypeHandler writes a value's fields into.
 */
public interface HandlerContext {
}
