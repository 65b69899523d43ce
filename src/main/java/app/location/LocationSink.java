package app.location;

import android.location.Location;

/**
 * Receives location fixes and exposes them for observation.
 */
public interface LocationSink {
    void setLocation(Location location);

    cl.c_2<Location> observeLocation();
}
