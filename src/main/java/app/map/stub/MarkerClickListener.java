package app.map.stub;

/**
 * The marker-tap listener MarkerClickListenerStub implements; it is the listener setOnMarkerClickListener takes.
 */
public interface MarkerClickListener extends OnMarkerClickListener {
}
