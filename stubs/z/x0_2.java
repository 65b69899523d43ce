package z;

/**
 * Stand-in for CameraX's merged functions under the obfuscated name z.x0_2; kind 1 maps the initialised CameraX
 * to the app's ProcessCameraProvider (getInstance's transform).
 */
public final class x0_2 {
    private final Object context;
    private final int kind;

    public x0_2(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object apply(Object cameraX) {
        return androidx.camera.lifecycle.d_2.g;
    }
}
