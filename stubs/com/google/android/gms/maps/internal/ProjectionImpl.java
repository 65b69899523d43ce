/*
 * Converts between screen pixels and coordinates with plain Web Mercator around the camera target,
 * and leaves out the tilt and bearing that Google Maps' projection takes into account.
 */
package com.google.android.gms.maps.internal;

import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import app.map.stub.ProjectionDelegate;

/**
 * Part of the Google Maps stand-in: the projection of the camera at the time it was asked for, Web Mercator
 * with a world 256 dp wide at zoom 0 and the camera target at the middle of the map view. Answers the project's
 * ProjectionProxy too (codes 1, 2, 3).
 */
public final class ProjectionImpl extends Binder implements ProjectionDelegate, pc.d_2 {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IProjectionDelegate";

    final double worldSize;
    final double centerX;
    final double centerY;
    final int width;
    final int height;

    ProjectionImpl(LatLng target, float zoom, float density, int width, int height) {
        attachInterface(this, DESCRIPTOR);
        this.worldSize = 256.0 * density * Math.pow(2.0, zoom);
        this.centerX = x(target.longitude);
        this.centerY = y(target.latitude);
        this.width = width;
        this.height = height;
    }

    double x(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    public Point toScreen(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) - centerX + width / 2.0),
                (int) Math.round(y(latLng.latitude) - centerY + height / 2.0));
    }

    public LatLng fromScreen(double px, double py) {
        double wx = px - width / 2.0 + centerX;
        double wy = py - height / 2.0 + centerY;
        double longitude = wx / worldSize * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / worldSize))));
        return new LatLng(latitude, longitude);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public ac.b_2 toScreenLocation(LatLng latLng) {
        return new ac.b_2.a_2(toScreen(latLng));
    }

    @Override
    public LatLng fromScreenLocation(ac.b_2 objectWrapper) {
        Point point = (Point) ac.b_2.a_2.unwrap(objectWrapper);
        return fromScreen(point.x, point.y);
    }

    @Override
    public qc.r_2 getVisibleRegion() {
        return new qc.r_2(fromScreen(0, height), fromScreen(width, 0));
    }

    @Override
    public qc.r_2 a0() {
        return getVisibleRegion();
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 1 || code > 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 1) {
            LatLng latLng = fromScreenLocation(ac.b_2.a_2.u(data.readStrongBinder()));
            reply.writeNoException();
            hc.h_2.c(reply, latLng);
        } else if (code == 2) {
            ac.b_2 point = toScreenLocation((LatLng) hc.h_2.a(data, LatLng.CREATOR));
            reply.writeNoException();
            hc.h_2.d(reply, point);
        } else {
            reply.writeNoException();
            hc.h_2.c(reply, getVisibleRegion());
        }
        return true;
    }
}
