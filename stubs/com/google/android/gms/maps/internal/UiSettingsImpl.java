/*
 * Keeps each switch as a plain field; only three of Google Maps' UiSettings switches exist here,
 * and none for gestures.
 */
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.map.stub.UiSettingsDelegate;

/**
 * Part of the Google Maps stand-in: the map's built-in controls (all shown until switched off). Answers the
 * project's UiSettingsProxy too (codes 1, 3, 18).
 */
public final class UiSettingsImpl extends Binder implements UiSettingsDelegate, pc.g_2 {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    /**
     * Zoom controls start on here, whereas Google Maps leaves them off until
     * setZoomControlsEnabled(true).
     */
    public boolean zoomControlsEnabled = true;
    public boolean compassEnabled = true;
    public boolean myLocationButtonEnabled = true;

    public UiSettingsImpl() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    @Override
    public void w0(boolean enabled) {
        setZoomControlsEnabled(enabled);
    }

    @Override
    public void D(boolean enabled) {
        setCompassEnabled(enabled);
    }

    @Override
    public void f0(boolean enabled) {
        setMyLocationButtonEnabled(enabled);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 3 && code != 18) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        boolean enabled = data.readInt() != 0;
        if (code == 1) setZoomControlsEnabled(enabled);
        else if (code == 3) setCompassEnabled(enabled);
        else setMyLocationButtonEnabled(enabled);
        reply.writeNoException();
        return true;
    }
}
