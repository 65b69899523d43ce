/*
 * Packs one deferred call into a Runnable: a target, a payload and a kind code fixed at
 * construction. run casts target and payload to the types that kind expects and invokes a single
 * operation. Cases cover camera state dispatch, marking a use case inactive, releasing a surface
 * and its texture, forwarding availability, font, result and observer calls, and image capture
 * processing whose outcome is posted to the main thread. A target or payload of the wrong type for
 * the kind throws ClassCastException when the task runs, not when it is created.
 */
package app.tasks;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import kotlin.jvm.internal.Intrinsics;
import bindings.ViewBindings;
import callbacks.ListenerHolder;
import callbacks.TransformListener;
import camera.LiveStateObserver;
import camera.StateDispatcher;
import camera.StateUpdate;
import camera2.CameraAvailability;
import capture.CaptureCallback;
import capture.CaptureProcessor;
import capture.ProcessingPipeline;
import capture.RequestTask;
import capture.ResultTask;
import errors.CaptureError;
import fonts.FontLoader;
import handlers.ResultRelay;
import jobs.JobQueue;
import support.Casts;
import util.MainExecutors;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. The target and payload must match the types that branch casts to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, payload, kind, which differs from the order in which the fields
     * are declared.
     */
    public TaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override public final void run() {
        switch(kind) {
            case 0: {
                ((StateDispatcher) target).dispatch((StateUpdate) payload);
                break;
            }
            case 1: {
                CameraSession bound = (CameraSession) target;
                String value = (String) payload;

                Objects.requireNonNull(bound);
                // Logs the change, marks the use case inactive in the tracker, and only then
                // updates the session, so the update already sees the use case as inactive.
                bound.log("Use case " + value + " INACTIVE", null);
                bound.useCaseTracker.markInactive(value);
                bound.updateSession();
                break;
            }
            case 2: {
                Surface thisAsSurface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) payload;
                // Releases the surface first, then the texture passed as payload.
                thisAsSurface.release();
                surfaceTexture.release();
                break;
            }
            case 3: {
                CameraAvailability.CallbackWrapper bound = (CameraAvailability.CallbackWrapper) target;
                String value = (String) payload;
                bound.callback.onCameraAvailable(value);
                break;
            }
            case 4: {
                androidx.camera.core.p_2.h_2 bound = (androidx.camera.core.p_2.h_2) target;
                androidx.camera.core.p_2.g_2 data  = (androidx.camera.core.p_2.g_2) payload;
                // The target is cast a second time, so it must also implement TransformListener.
                TransformListener that = (TransformListener) bound;
                that.a(data);
                break;
            }
            case 5: {
                CaptureProcessor bound = (CaptureProcessor) target;
                CaptureProcessor.Request value = (CaptureProcessor.Request) payload;

                Objects.requireNonNull(bound);

                // The callback is read before the try so that both failure paths below can still
                // reach it.
                CaptureCallback callback = value.getCallback();
                try {
                    ScheduledExecutorService executor;
                    Runnable action;

                    // A callback without an output target takes the in-memory path. Otherwise the
                    // request is processed to a file. Either result is delivered on the main
                    // thread.
                    boolean isSimple = value.getCallback().outputTarget == null;
                    if(isSimple) {
                        androidx.camera.core.j_2 image = bound.processInMemory(value);
                        executor = MainExecutors.mainThread();
                        action = new BoundTask(callback, image, 12);
                    } else {
                        androidx.camera.core.h_2.o_2 proxy = bound.processToFile(value);
                        executor = MainExecutors.mainThread();
                        action = new DeliveryTask(callback, proxy, 11);
                    }

                    executor.execute(action);
                } catch(CaptureError e) {
                    MainExecutors.mainThread().execute(new FailureTask(callback, e, 7));
                } catch(RuntimeException err) {
                    CaptureError e = new CaptureError(0, "Processing failed.", err);
                    MainExecutors.mainThread().execute(new FailureTask(callback, e, 7));
                }

                break;
            }
            case 6: {
                RequestTask bound = (RequestTask) target;
                CaptureCallback event = (CaptureCallback) payload;
                ProcessingPipeline that = bound.pipeline;

                Objects.requireNonNull(that);
                // Must run on the main thread. The listener is looked up when the task runs, and
                // an unset listener throws with "Listener is not set.".
                ViewBindings.checkMainThread();

                ListenerHolder bindings = that.listenerSource.get();
                Intrinsics.checkNotNull(bindings.listener, "Listener is not set.");

                bindings.listener.handle(event);
                break;
            }
            case 7: {
                ResultTask bound = (ResultTask) target;
                androidx.camera.core.j_2 visitor = (androidx.camera.core.j_2) payload;

                androidx.camera.core.h_2.l_2 consumer = bound.getCallback();
                // Both the callback and the payload must be non-null before the callback is
                // invoked.
                Objects.requireNonNull(consumer);
                Objects.requireNonNull(visitor);

                consumer.a(visitor);
                break;
            }
            case 8: {
                LiveStateObserver bound = (LiveStateObserver) target;
                LiveStateObserver.Wrapper visitor = (LiveStateObserver.Wrapper) payload;
                // Removes the wrapper from the live data's observers.
                bound.liveData.removeObserver(visitor);
                break;
            }
            case 10: {
                Casts.check(target);
                Objects.requireNonNull(null);

                throw null;
            }
            case 11: {
                PreviewView$a bound = (PreviewView$a) target;
                androidx.camera.core.p_2 provider = (androidx.camera.core.p_2) payload;

                bound.this$0.T1.a(provider);
                break;
            }
            case 12: {
                PreviewView.d_2 bound = (PreviewView.d_2) target;
                SurfaceTexture value = (SurfaceTexture)payload;
                // The timestamp, in nanoseconds, belongs to the image set by the texture's most
                // recent updateTexImage call.
                long stamp   = value.getTimestamp();

                bound.a(stamp);
                break;
            }
            case 13: {
                FontLoader.Callback bound = (FontLoader.Callback) target;
                Typeface value   = (Typeface) payload;

                // The callback runs on whichever executor this task was posted to.
                bound.onLoaded(value);
                break;
            }
            case 14: {
                ResultRelay bound = (ResultRelay) target;
                String value  = (String) payload;

                // The string is reported together with an empty, immutable list as the second
                // argument.
                bound.callback.onResult(value, Collections.emptyList());
                break;
            }
            default: {
                JobQueue.Worker bound = (JobQueue.Worker) target;
                BlockingQueue<Runnable> builder = JobQueue.pending;

                Objects.requireNonNull(bound);
                throw null;
            }
        }
    }
}
