package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.maps.internal.CameraUpdateFactoryImpl;

/**
 * Stand-in for Google Maps' MapsInitializer: sets up the camera-update and bitmap-descriptor factories of the
 * stand-in map once, and reports its renderer (the stand-in's one renderer counts as the latest) to the callback.
 */
public final class MapsInitializer {
    public enum Renderer {
        LEGACY,
        LATEST
    }

    private static boolean initialized;

    private MapsInitializer() {
    }

    /** Returns 0 (ConnectionResult.SUCCESS). */
    public static synchronized int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        if (!initialized) {
            a2.a_2.P1 = new CameraUpdateFactoryImpl();
            b1.k_2.d = bitmap -> new ac.b_2.a_2(bitmap);
            initialized = true;
        }
        if (callback != null) {
            callback.onMapsSdkInitialized(Renderer.LATEST);
        }
        return 0;
    }
}
