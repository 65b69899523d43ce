package z;

/**
 * Stand-in for CameraX's Camera under its obfuscated name z.g_2: a camera that use cases were bound to;
 * b() = getCameraControl.
 */
public interface g_2 {
    default app.flow.i_2 b() {
        return app.flow.i_2.of(this);
    }
}
