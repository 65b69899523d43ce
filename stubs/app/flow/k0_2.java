package app.flow;

/** Stand-in for CameraX's ImageCaptureException under its obfuscated name app.flow.k0_2: why a capture failed. */
public final class k0_2 extends Exception {
    public final int imageCaptureError;

    public k0_2(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
