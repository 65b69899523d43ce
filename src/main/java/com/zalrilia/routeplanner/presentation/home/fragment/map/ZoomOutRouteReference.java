/*
 * Fits the map's camera to a list of route coordinates by building a bounding box and passing it
 * with 200 to the camera-update factory. The box's longitude range can wrap across the ±180
 * meridian. Any exception in the calculation or the map calls is printed and swallowed, so the
 * observer never sees a failure.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.os.RemoteException;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import sb.o_2;

public final class ZoomOutRouteReference extends FunctionReferenceImpl implements Function1 {
    public ZoomOutRouteReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "onZoomOutRoute", "onZoomOutRoute(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Iterable p0 = (List) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        Objects.requireNonNull(homeMapFragment);
        // Latitudes start at opposite infinities so the first point sets both; west stays NaN
        // until the first point, and an empty list leaves it NaN for the check after the loop.
        double south = Double.POSITIVE_INFINITY;
        double north = Double.NEGATIVE_INFINITY;
        double west = Double.NaN;
        try {
            Iterator it = p0.iterator();
            double east = Double.NaN;
            while (it.hasNext()) {
                LatLng latLng = (LatLng) it.next();
                o_2.k(latLng, "point must not be null");
                south = Math.min(south, latLng.latitude);
                north = Math.max(north, latLng.latitude);
                double longitude = latLng.longitude;
                // The first point sets west here and, by falling through, also sets east, giving a
                // range of width zero.
                if (Double.isNaN(west)) {
                    west = longitude;
                } else {
                    // Skip longitudes already inside the range, else widen it on the nearer side.
                    if (west <= east ? west <= longitude && longitude <= east : west <= longitude || longitude <= east) {
                        continue;
                    }
                    // The point joins the side that needs the shorter widening. With west = east =
                    // 170 and a new longitude of -170: westward is (170 + 170 + 360) % 360 = 340
                    // and eastward is (-170 - 170 + 360) % 360 = 20, so east becomes -170 and the
                    // range wraps 20 degrees across the meridian.
                    if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                        west = longitude;
                        continue;
                    }
                }
                east = longitude;
            }
            o_2.m(!Double.isNaN(west), "no included points");
            LatLng southWest = new LatLng(south, west);
            // When west is greater than east the box spans the ±180 meridian, as in the example
            // above.
            LatLng northEast = new LatLng(north, east);
            LatLngBounds latLngBounds = new LatLngBounds(southWest, northEast);
            oc.a_2 googleMap = homeMapFragment.googleMap;
            if (googleMap != null) {
                dh.c_2 cameraUpdate;
                try {
                    pc.a_2 cameraUpdateFactory = a2.a_2.P1;
                    o_2.k(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
                    ac.b_2 wrapper = cameraUpdateFactory.z(latLngBounds, 200);
                    cameraUpdate = new dh.c_2(wrapper);
                } catch (RemoteException e) {
                    throw new o5.a_2(e);
                }
                googleMap.a(cameraUpdate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
