package units;

/**
 * An offset (x, y) packed in a long (x in the high 32 bits).
 */
public final class PackedOffset {
    /** The shared companion that makes offsets. */
    public static final OffsetBuilder OffsetCache = new OffsetBuilder();

    private PackedOffset() {
    }

    public static final class OffsetBuilder {
    }
}
