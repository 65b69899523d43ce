package com.google.android.gms.maps.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.map.stub.MapReadyCallback;

/**
 * Part of the Google Maps stand-in: the delegate behind a SupportMapFragment. C0(callback) = getMapAsync: the
 * map is handed to the callback binder on the main thread, as the map service does once it is ready.
 */
public final class MapFragmentImpl {
    public final MapRenderer map;

    public MapFragmentImpl(MapRenderer map) {
        this.map = map;
    }

    public void C0(MapReadyCallback callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() ->
                Listeners.call(callback, "com.google.android.gms.maps.internal.IOnMapReadyCallback",
                        p -> p.writeStrongBinder(map)));
    }
}
