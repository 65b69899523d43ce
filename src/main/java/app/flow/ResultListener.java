/*
 * Callback receiving either a captured camera image or an error code holder.
 */
package app.flow;

public interface ResultListener {
    void onSuccess(androidx.camera.core.ImageProxy result);
    void onError(StateCode error);
}
