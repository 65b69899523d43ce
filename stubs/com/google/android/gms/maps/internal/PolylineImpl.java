package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;

/** Part of the Google Maps stand-in: a polyline on the map, made from its options; k() removes it. */
public final class PolylineImpl extends Binder implements hc.g_2 {
    public final qc.j_2 options;
    private final MapRenderer map;

    PolylineImpl(MapRenderer map, qc.j_2 options) {
        this.map = map;
        this.options = options;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void k() {
        map.polylines.remove(this);
        map.invalidate();
    }
}
