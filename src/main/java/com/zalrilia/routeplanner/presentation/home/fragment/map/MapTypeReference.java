package com.zalrilia.routeplanner.presentation.home.fragment.map;

import android.os.RemoteException;

import ck.q_2;

import com.zalrilia.routeplanner.common.type.MapType;

import nk.l_2;

import ok.h_2;

public final class MapTypeReference extends h_2 implements l_2 {
    public MapTypeReference(Object cls) {
        super(1, cls, HomeMapFragment.class, "onSetupMapType", "onSetupMapType(Lcom/zalrilia/routeplanner/common/type/MapType;)V", 0);
    }

    /**
     * Applies the map type's Google map type value. Updates are dropped until the map is ready.
     */
    @Override
    public Object invoke(Object obj) {
        MapType p0 = (MapType) obj;
        oc.a_2 googleMap = ((HomeMapFragment) this.receiver).googleMap;
        if (googleMap == null) {
            return q_2.a;
        }
        int googleMapType = p0.getGoogleMapType();
        try {
            googleMap.a.k0(googleMapType);
        } catch (RemoteException e) {
            throw new o5.a_2(e);
        }
        return q_2.a;
    }
}
