/*
 * Lists the navigation apps a user can pick. Each has a string resource for its label, the Android
 * package name of the app, and a link template meant for String.format. Most templates take
 * latitude then longitude as %f; What3Words takes a single %s. OSMAndroid and OtherMaps take
 * latitude, longitude, latitude, longitude and then a %s label.
 */
package com.zalrilia.routeplanner.common.type;

import com.zalrilia.routeplanner.R;

public enum NavigationMap {
    /**
     * %f prints six decimals, so a latitude of 51.5 is written as 51.500000 in the filled
     * template.
     */
    Google(R.string.navigation_google_maps_type, "com.google.android.apps.maps", "https://maps.google.com/maps?q=%f,%f&zoom=15"),
    Ways(R.string.navigation_waze_type, "com.waze", "https://www.waze.com/ul?ll=%f,%f&navigate=yes"),
    Garmin(R.string.navigation_garmin_type, "com.garmin.android.apps.explore", "geo:%f,%f"),
    Sygic(R.string.navigation_sygic_car_type, "com.sygic.aura", "com.sygic.aura://coordinate|%f|%f|drive"),
    SygicTruck(R.string.navigation_sygic_truck, "com.sygic.truck", "com.sygic.truck://coordinate|%f|%f|drive"),
    TomTom(R.string.navigation_tom_tom_type, "com.tomtom.gplay.navapp", "geo:%f,%f"),
    RoadLord(R.string.navigation_road_lord_type, "com.roadlords.android", "geo:%f,%f"),
    What3Words(R.string.navigation_what_3_words_type, "com.what3words.android", "w3w://show?threewords=%s"),
    OSMAndroid(R.string.navigation_osmAnd_type, "net.osmand", "geo:%f,%f?q=%f,%f(%s)"),
    /**
     * Apple holds -1 instead of a string resource id and empty package and template strings, so
     * getMapName's result is not a usable resource id for this constant.
     */
    Apple(-1, "", ""),
    OtherMaps(R.string.navigation_other_maps, "", "geo:%f,%f?q=%f,%f(%s)");

    private final String linkTemplate;
    private final int mapName;
    private final String packageName;

    private NavigationMap(int mapName, String packageName, String linkTemplate) {
        this.mapName = mapName;
        this.packageName = packageName;
        this.linkTemplate = linkTemplate;
    }

    public final String getLinkTemplate() {
        return this.linkTemplate;
    }

    public final int getMapName() {
        return this.mapName;
    }

    public final String getPackageName() {
        return this.packageName;
    }
}
