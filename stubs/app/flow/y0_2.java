package app.flow;

import androidx.camera.core.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's MetadataImageReader under its obfuscated name app.flow.y0_2: m = its lock, h(reader) =
 * imageIncoming: takes every image waiting in the reader and keeps it in pendingImages until its capture
 * metadata matches it (this host's camera gives no capture results, so they wait there).
 */
public final class y0_2 {
    public final Object m = new Object();
    public final List<j_2> pendingImages = new ArrayList<>();

    public void h(b0.a1_2 imageReader) {
        synchronized (m) {
            j_2 image;
            do {
                try {
                    image = imageReader.j();
                } catch (IllegalStateException e) {
                    image = null;
                }
                if (image != null) {
                    pendingImages.add(image);
                }
            } while (image != null);
        }
    }
}
