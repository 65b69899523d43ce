package androidx.camera.lifecycle;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for CameraX's ProcessCameraProvider. The host has no camera: binding fails as on a device without one,
 * unless a test's own call {@link #giveFrames} put a back camera in place that gives those frames. Bound
 * analysis use cases then get each frame, and captures take them in turn.
 */
public class ProcessCameraProvider {
    private static List<ImageProxy> cameraFrames;

    private final List<UseCase> bound = new ArrayList<>();

    /** Test hook: a back camera giving these frames from now on (null = no camera again). */
    public static synchronized void giveFrames(List<? extends ImageProxy> frames) {
        cameraFrames = frames == null ? null : Collections.unmodifiableList(new ArrayList<>(frames));
    }

    public z.g_2 bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        List<ImageProxy> frames;
        synchronized (ProcessCameraProvider.class) {
            frames = cameraFrames;
        }
        if (frames == null || selector.lensFacing != CameraSelector.LENS_FACING_BACK) {
            throw new IllegalArgumentException("Provided camera selector unable to resolve a camera for the given use case");
        }
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.onBind(frames);
        }
        return new z.g_2() {
        };
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.onBind(null);
        }
        bound.clear();
    }
}
