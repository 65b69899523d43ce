package androidx.camera.core;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * Stand-in for CameraX's ImageProxy: one camera frame. With no camera device here, frames come only from a
 * test (see ProcessCameraProvider.giveFrames), which implements this interface.
 */
public interface ImageProxy extends AutoCloseable, j_2 {
    Image getImage();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
