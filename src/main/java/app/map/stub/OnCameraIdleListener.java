package app.map.stub;

import android.os.IInterface;

/**
 * Told over a binder when the camera stops moving; OnCameraIdleListenerStub handles the incoming call itself.
 */
public interface OnCameraIdleListener extends IInterface {
}
