/*
 * Contract for storing a device Location and observing it as a StateFlow.
 */
package app.location;

import android.location.Location;

public interface LocationSink {
    void setLocation(Location location);

    kotlinx.coroutines.flow.StateFlow<Location> observeLocation();
}
