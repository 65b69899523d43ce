package maps.delegate;

import app.map.stub.OnCameraIdleListenerStub;

/**
 * Holds an InfoListener so it can be handed over as the remote camera-idle stub.
 */
public final class InfoListenerStub extends OnCameraIdleListenerStub {
    public final MapDelegate.InfoListener callback;

    public InfoListenerStub(MapDelegate.InfoListener callback) {
        this.callback = callback;
    }
}
