/*
 * Wraps a DelegateConsumer as an OnMapReadyCallbackStub; MapFragmentDelegate.getMapAsync passes it
 * to the remote delegate.
 */
package maps.delegate;

import app.map.stub.OnMapReadyCallbackStub;

public final class ReadyListenerWrapper extends OnMapReadyCallbackStub {
    public final DelegateConsumer callback;

    public ReadyListenerWrapper(DelegateConsumer callback) {
        this.callback = callback;

    }

}
