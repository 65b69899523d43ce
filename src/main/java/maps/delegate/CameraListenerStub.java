/*
 * Wraps a MapDelegate.CameraListener in a MarkerClickListenerStub subclass and keeps it in the
 * final callback field.
 */
package maps.delegate;

import app.map.stub.MarkerClickListenerStub;

public final class CameraListenerStub extends MarkerClickListenerStub {
    public final MapDelegate.CameraListener callback;

    public CameraListenerStub(MapDelegate.CameraListener callback) {
        this.callback = callback;
    }

}
