/*
 * Moves the map to each location update from the view model. The location's latitude and longitude
 * become a LatLng that is passed with 16.0 to a2.a_2.d, and the result is handed to the map.
 * Updates that arrive before b has set googleMap are ignored.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.location.Location;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserLocationReference extends FunctionReferenceImpl implements Function1 {
    public UserLocationReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "onUserLocationUpdate", "onUserLocationUpdate(Landroid/location/Location;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Location p0 = (Location) obj;
        HomeMapFragment homeMapFragment = (HomeMapFragment) this.receiver;
        Objects.requireNonNull(homeMapFragment);
        LatLng latLng = new LatLng(p0.getLatitude(), p0.getLongitude());
        oc.a_2 googleMap = homeMapFragment.googleMap;
        if (googleMap == null) {
            return Unit.INSTANCE;
        }
        googleMap.a(a2.a_2.d(latLng, 16.0f));
        return Unit.INSTANCE;
    }
}
