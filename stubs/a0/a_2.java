package a0;

import androidx.camera.core.j_2;
import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX's CaptureNode (androidx.camera.core.imagecapture) under its obfuscated name a0.a_2, on the
 * main thread: a = images that came while no capture request was current, b = the image output of the current
 * request (null when none), a(image) = matchAndPropagateImage: the image goes to that output.
 */
public final class a_2 {
    public final List<j_2> a = new ArrayList<>();
    public Consumer<j_2> b;

    public void a(j_2 image) {
        c3.b_2.K();
        b.accept(image);
    }
}
