package app.flow;

/** Stand-in for CameraX's MeteringPoint under its obfuscated name app.flow.t0_2: a point of the preview, in fractions. */
public final class t0_2 {
    public final float x;
    public final float y;
    public final float size;

    public t0_2(float x, float y, float size, Object surfaceAspectRatio) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
