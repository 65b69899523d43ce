package androidx.camera.core;

/** Stand-in for CameraX's UseCase: what is bound to a camera (preview, analysis, capture). */
public abstract class UseCase {
    /** The frames of the camera this use case is bound to, or null when unbound. */
    java.util.List<ImageProxy> frames;

    /** Bound to a camera that gives these frames (null = unbound). */
    public void onBind(java.util.List<ImageProxy> cameraFrames) {
        this.frames = cameraFrames;
    }
}
