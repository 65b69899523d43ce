/*
 * Applies a map type emitted by the view model to the fragment's map, converting it with
 * MapType.getGoogleMapType. It does nothing while googleMap is still null, that is before b has
 * run. A RemoteException from the map is rethrown wrapped in an unchecked exception.
 */
package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.os.RemoteException;

import kotlin.Unit;

import com.zalrilia.routeplanner.common.type.MapType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MapTypeReference extends FunctionReferenceImpl implements Function1 {
    public MapTypeReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "onSetupMapType", "onSetupMapType(Lcom/zalrilia/routeplanner/common/type/MapType;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        MapType p0 = (MapType) obj;
        oc.a_2 googleMap = ((HomeMapFragment) this.receiver).googleMap;
        if (googleMap == null) {
            return Unit.INSTANCE;
        }
        int googleMapType = p0.getGoogleMapType();
        try {
            googleMap.a.k0(googleMapType);
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        }
        return Unit.INSTANCE;
    }
}
