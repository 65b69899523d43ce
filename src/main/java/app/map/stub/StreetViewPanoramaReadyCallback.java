package app.map.stub;

import android.os.IInterface;

/**
 * Told over a binder when the panorama is ready; OnStreetViewPanoramaReadyCallbackStub handles the call itself.
 */
public interface StreetViewPanoramaReadyCallback extends IInterface {
}
