package androidx.camera.core;

/** Stand-in for CameraX's ImageProxy under its obfuscated name j_2 (see ImageProxy): close() hands the frame back. */
public interface j_2 {
    void close();
}
