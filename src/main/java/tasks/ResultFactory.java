package tasks;

public final class ResultFactory {
    private ResultFactory() {
    }

    /** A result finished with the value. */
    public static MappedResult of(Object value) {
        return new MappedResult(value);
    }
}
