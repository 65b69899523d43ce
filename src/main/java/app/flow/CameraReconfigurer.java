/*
 * Rebuilds a camera session in a callback. It takes over the queued update requests from the
 * camera's request processor and cancels any request that is in progress. It then calls z(), and
 * when i(id) holds it stores a new session from B(id, config, size), resubmits the taken requests,
 * and calls y() and l(). The camera, id, config and size come from the constructor and are read
 * once per callback.
 */
package app.flow;

import android.util.Size;

import b0.s1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

public final class CameraReconfigurer implements s1_2.c_2 {
    public final b0.u0_2 config;
    public final String cameraId;
    public final androidx.camera.core.h_2 camera;
    public final Size resolution;

    @Override
    public final void a(s1_2 sessionConfig, final s1_2.f_2 error) {
        final androidx.camera.core.h_2 camera = this.camera;
        final String id = cameraId;
        final b0.u0_2 config = this.config;
        final Size size = resolution;

        // Stays empty when camera.F is null, so nothing is resubmitted in that case.
        List<androidx.camera.core.h_2.i_2> pendingUpdateRequests = Collections.emptyList();

        // Takes over the pending update requests.
        androidx.camera.core.h_2.j_2 requestProcessor = camera.F;
        if (requestProcessor != null) {
            // Copying the queue, clearing it and detaching the in-progress request are all done
            // while holding requestProcessor.h.
            synchronized (requestProcessor.h) {
                pendingUpdateRequests = new ArrayList<>(requestProcessor.a);

                requestProcessor.a.clear();

                androidx.camera.core.h_2.i_2 inProgressUpdate = requestProcessor.b;
                requestProcessor.b = null;
                if (inProgressUpdate != null) {
                    Future<?> future = requestProcessor.c;
                    if (future != null) { // trying to cancel current in-progress update.
                        // An in-progress request is re-queued only if its future cancels. It goes
                        // to index 0 so it is resubmitted before the older queued ones. If the
                        // cancel fails, or c is null, the request is dropped from the list.
                        if (future.cancel(true)) {
                            pendingUpdateRequests.add(0, inProgressUpdate);
                        }
                    }
                }
            }
        }

        camera.z();

        // When i(id) is false, the taken requests are not resubmitted and z_3 is left unchanged.
        if (camera.i(id)) {
            camera.z_3 = camera.B(id, config, size);

            // Retries the taken over update requests in the new session configuration.
            if (camera.F != null) {
                // Resubmits through camera.F as read now, not through the processor captured
                // above.
                for (androidx.camera.core.h_2.i_2 updateRequest : pendingUpdateRequests) {
                    camera.F.c(updateRequest);
                }
            }

            camera.y(camera.z_3.f());

            camera.l();
        }
    }

    public CameraReconfigurer(
            androidx.camera.core.h_2 camera, final String cameraId, b0.u0_2 config, final Size resolution) {

        this.camera = camera;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }
}
