/*
 * Wraps a MapDelegate.ReadyListener in an OnMapLongClickListenerStub subclass and keeps it in the
 * callback field.
 */
package maps.delegate;

import app.map.stub.OnMapLongClickListenerStub;

public final class ReadyListenerStub extends OnMapLongClickListenerStub {
    public final MapDelegate.ReadyListener callback;

    public ReadyListenerStub(MapDelegate.ReadyListener callback) {
        this.callback = callback;

    }
}
