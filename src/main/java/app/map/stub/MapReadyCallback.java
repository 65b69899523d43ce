package app.map.stub;

import android.os.IInterface;

/**
 * Told over a binder when the map is ready; OnMapReadyCallbackStub handles the incoming call itself.
 */
public interface MapReadyCallback extends IInterface {
}
