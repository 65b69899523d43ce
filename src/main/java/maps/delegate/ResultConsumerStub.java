/*
 * Wraps a ResultConsumer in an OnStreetViewPanoramaReadyCallbackStub subclass and holds it in the
 * final callback field.
 */
package maps.delegate;

import app.map.stub.OnStreetViewPanoramaReadyCallbackStub;

public final class ResultConsumerStub extends OnStreetViewPanoramaReadyCallbackStub {
    public ResultConsumerStub(ResultConsumer callback) {
        this.callback = callback;
    }

    public final ResultConsumer callback;
}
