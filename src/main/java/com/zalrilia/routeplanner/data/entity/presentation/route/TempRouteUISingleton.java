/*
 * Keeps one process-wide TempRouteUI in a static field, reached through INSTANCE, so every caller
 * reads and replaces the same object. The getter never returns null, because the static
 * initialiser seeds it and the setter rejects null.
 */
package com.zalrilia.routeplanner.data.entity.presentation.route;

import kotlin.jvm.internal.Intrinsics;

public final class TempRouteUISingleton {
    private TempRouteUISingleton() {
    }

    public static final TempRouteUISingleton INSTANCE;
    private static TempRouteUI tempRoute;


    public final TempRouteUI getMTempRoute() {
        return tempRoute;
    }

    public final void setMTempRoute(TempRouteUI value) {
        Intrinsics.checkNotNullParameter(value, "value");
        tempRoute = value;
    }

    static {
        TempRouteUISingleton instance = new TempRouteUISingleton();
        INSTANCE = instance;
        // Seeded with a default-constructed TempRouteUI before any setMTempRoute call.
        tempRoute = new TempRouteUI();
    }
}
