/*
 * Keeps the latest Location as observable state: setLocation replaces it and observeLocation
 * exposes the same flow, so collectors receive updates and start from the current value.
 */
package app.location;

import android.location.Location;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LocationHolder implements LocationSink {
    public final MutableStateFlow<Location> locationState;

    public LocationHolder() {
        // Null until the first setLocation call.
        this.locationState = StateFlowKt.MutableStateFlow(null);
    }

    @Override // app.location.LocationSink
    public void setLocation(Location location) {
        this.locationState.setValue(location);
    }

    @Override // app.location.LocationSink
    public kotlinx.coroutines.flow.StateFlow<Location> observeLocation() {
        return this.locationState;
    }
}
