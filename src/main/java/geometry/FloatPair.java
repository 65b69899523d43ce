package geometry;

/**
 * A pair of floats packed in a long (first in the high 32 bits).
 */
public final class FloatPair {
    /** The shared companion that makes pairs. */
    public static final FloatPairBuilder FloatPairCache = new FloatPairBuilder();

    private FloatPair() {
    }

    public static final class FloatPairBuilder {
    }
}
