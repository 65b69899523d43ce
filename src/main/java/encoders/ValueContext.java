package encoders;

import java.io.IOException;

/**
 * Takes the single value of one field.
 */
public interface ValueContext {
    ValueContext encodeString(String value) throws IOException;

    ValueContext encodeBoolean(boolean value) throws IOException;
}
