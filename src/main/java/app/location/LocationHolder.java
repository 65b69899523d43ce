package app.location;

import android.location.Location;

import cl.u_2;

import ic.m4_2;

public final class LocationHolder implements LocationSink {
    public final u_2<Location> locationState;

    public LocationHolder() {
        this.locationState = m4_2.b(null);
    }

    @Override // app.location.LocationSink
    public void setLocation(Location location) {
        this.locationState.setValue(location);
    }

    @Override // app.location.LocationSink
    public cl.c_2<Location> observeLocation() {
        // Returns the same state object that setLocation writes, so observers see every later
        // update.
        return this.locationState;
    }
}
