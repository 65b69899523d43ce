/*
 * Builds camera updates here in the process as handles on an Update that holds a target and zoom
 * or bounds and padding, which the map reads back when it applies one. Any other transaction code
 * goes to Binder.
 */
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.map.stub.CameraUpdateFactoryDelegate;

/**
 * Part of the Google Maps stand-in: the camera update factory. An update is a handle on an {@link Update}
 * (a target and zoom, or bounds and padding) that the map resolves when it applies it. Answers the project's
 * CameraUpdateFactoryProxy too (codes 9 and 10).
 */
public final class CameraUpdateFactoryImpl extends Binder implements CameraUpdateFactoryDelegate, pc.a_2 {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    public CameraUpdateFactoryImpl() {
        attachInterface(this, DESCRIPTOR);
    }

    public static final class Update {
        final LatLng target;
        final float zoom;
        final LatLngBounds bounds;
        final int padding;

        Update(LatLng target, float zoom, LatLngBounds bounds, int padding) {
            this.target = target;
            this.zoom = zoom;
            this.bounds = bounds;
            this.padding = padding;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public ac.b_2 newLatLngZoom(LatLng latLng, float zoom) {
        return new ac.b_2.a_2(new Update(latLng, zoom, null, 0));
    }

    @Override
    public ac.b_2 newLatLngBounds(LatLngBounds bounds, int padding) {
        return new ac.b_2.a_2(new Update(null, 0f, bounds, padding));
    }

    @Override
    public ac.b_2 z(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 9 && code != 10) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        ac.b_2 update = code == 9
                ? newLatLngZoom((LatLng) hc.h_2.a(data, LatLng.CREATOR), data.readFloat())
                : newLatLngBounds((LatLngBounds) hc.h_2.a(data, LatLngBounds.CREATOR), data.readInt());
        reply.writeNoException();
        hc.h_2.d(reply, update);
        return true;
    }
}
