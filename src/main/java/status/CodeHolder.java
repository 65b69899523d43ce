package status;

/**
 * A status code as a service answered it.
 */
public class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
