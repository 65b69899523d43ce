package t;

import android.os.Handler;
import android.os.Looper;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for CameraX's merged future resolvers under the obfuscated name t.n0_2; kind 3 initialises CameraX
 * for ProcessCameraProvider: this host has no camera HAL to open, so initialisation has nothing to wait for; as
 * on a device it still completes asynchronously (CameraX initialises off the caller's turn), here on the main
 * thread's next turn, with the CameraX object.
 */
public final class n0_2 implements CallbackToFutureAdapter.Resolver<Object> {
    private final Object provider;
    private final Object cameraX;
    private final int kind;

    public n0_2(Object provider, Object cameraX, int kind) {
        this.provider = provider;
        this.cameraX = cameraX;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        new Handler(Looper.getMainLooper()).post(() -> completer.set(cameraX));
        return "ProcessCameraProvider-initializeCameraX";
    }
}
