package maps.delegate;

import app.map.stub.OnCameraMoveStartedListenerStub;

/**
 * Holds a ClickListener so it can be handed over as the remote camera-move-started stub.
 */
public final class ClickListenerStub extends OnCameraMoveStartedListenerStub {
    public final MapDelegate.ClickListener callback;

    public ClickListenerStub(MapDelegate.ClickListener callback) {
        this.callback = callback;
    }
}
