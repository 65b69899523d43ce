package b0;

import androidx.camera.core.j_2;

/**
 * Stand-in for CameraX's ImageReaderProxy (androidx.camera.core.impl) under its obfuscated name b0.a1_2: e() =
 * acquireLatestImage, j() = acquireNextImage (null when no image is waiting); a_2 = its OnImageAvailableListener
 * (a(reader) = onImageAvailable). This host has no camera HAL, so no reader of its own is made here.
 */
public interface a1_2 {
    j_2 e();

    j_2 j();

    interface a_2 {
        void a(a1_2 imageReader);
    }
}
