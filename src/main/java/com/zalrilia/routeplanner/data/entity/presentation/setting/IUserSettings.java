/*
 * Parcelable contract for a user's preferences: ids, next-stop highlighting, route type, map type,
 * navigation map and stop colour. navigationMap gives a non-null counterpart of getNavigationMap
 * through the DefaultImpls fallback.
 */
package com.zalrilia.routeplanner.data.entity.presentation.setting;

import android.os.Parcelable;

import com.zalrilia.routeplanner.common.type.MapType;
import com.zalrilia.routeplanner.common.type.MarkerColors;
import com.zalrilia.routeplanner.common.type.NavigationMap;
import com.zalrilia.routeplanner.common.type.RouteType;

import kotlin.jvm.internal.Intrinsics;

public interface IUserSettings extends Parcelable {

    String getId();

    String get_id();

    boolean isHighlightNextStop();

    RouteType getRouteType();

    MapType getMapType();

    NavigationMap getNavigationMap();


    MarkerColors getStopColor();

    /**
     * Callers can use this without a null check when the implementation delegates to DefaultImpls,
     * whereas getNavigationMap itself may return null.
     */
    NavigationMap navigationMap();

    final class DefaultImpls {
        // Falls back to Google when no navigation map is set
        public static NavigationMap navigationMap(IUserSettings settings) {
            Intrinsics.checkNotNullParameter(settings, "this");
            // The getter is read once and that same value is returned, so any non-null setting
            // passes through unchanged.
            NavigationMap navigationMap = settings.getNavigationMap();
            return (navigationMap == null) ? NavigationMap.Google : navigationMap;
        }
    }
}
