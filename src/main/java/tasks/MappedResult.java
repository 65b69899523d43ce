package tasks;

/**
 * A finished result and its value.
 */
public final class MappedResult {
    public final Object value;

    public MappedResult(Object value) {
        this.value = value;
    }
}
