package maps.delegate;

import results.MapResult;

/**
 * Receives a MapResult. ResultConsumerStub holds it for the remote side.
 */
public interface ResultConsumer {

    void onResult(MapResult mapResult);
}
