package androidx.camera.core;

/** Stand-in for CameraX's ImageInfo: what is known about a frame. */
public interface ImageInfo {
    int getRotationDegrees();
}
