package androidx.camera.lifecycle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's ProcessCameraProvider under its obfuscated name d_2, as getInstance's inlined body
 * reaches it: g = the app's single provider, a = its lock, b = the CameraX initialisation once started.
 */
public final class d_2 extends ProcessCameraProvider {
    public static final d_2 g = new d_2();

    public final Object a = new Object();

    public ListenableFuture<?> b;
}
