package app.map.stub;

import android.os.IInterface;

/**
 * A Street View panorama behind a binder; no calls of its own are used.
 */
public interface StreetViewPanoramaDelegate extends IInterface {
}
