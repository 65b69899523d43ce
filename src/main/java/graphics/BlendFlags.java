package graphics;

/**
 * Blend modes as the drawing code numbers them.
 */
public final class BlendFlags {
    private BlendFlags() {
    }

    /** Whether a blend mode is the given one. */
    public static boolean matches(int mode, int other) {
        return mode == other;
    }
}
