package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.maps.model.LatLng;

/** Part of the Google Maps stand-in: a marker on the map, made from its options; t() removes it, getPosition() is its options' position. */
public final class MarkerImpl extends Binder implements hc.d_2 {
    public final qc.g_2 options;
    private final MapRenderer map;

    MarkerImpl(MapRenderer map, qc.g_2 options) {
        this.map = map;
        this.options = options;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public LatLng getPosition() {
        return options.c;
    }

    @Override
    public void t() {
        map.markers.remove(this);
        map.invalidate();
    }
}
