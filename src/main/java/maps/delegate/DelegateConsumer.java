package maps.delegate;

/**
 * Receives the MapDelegate after getMapAsync reports that the map is ready.
 */
public interface DelegateConsumer {
    /**
     * Receives the map delegate.
     *
     * @param delegate The resulting map delegate.
     */
    void onDelegateReady(MapDelegate delegate);
}
