/*
 * An unchecked exception that carries only a message, with no cause.
 */
package encoders;

public class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
