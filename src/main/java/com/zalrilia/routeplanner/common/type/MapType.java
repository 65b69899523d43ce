/*
 * Lists the selectable map styles, each with a drawable and a string resource for its picker
 * entry; getGoogleMapType turns the choice into an integer map type.
 */
package com.zalrilia.routeplanner.common.type;

import com.zalrilia.routeplanner.R;

public enum MapType {
    Default(R.drawable.map_default, R.string.map_type_default),
    Terrain(R.drawable.map_terrain, R.string.map_type_terrain),
    Satellite(R.drawable.map_satellite, R.string.map_type_satellite);

    private final int img;
    private final int title;

    private MapType(int img, int title) {
        this.img = img;
        this.title = title;
    }

    public final int getGoogleMapType() {

        // Terrain gives 3 and Satellite gives 4; every other constant, here only Default, gives 1.
        return this != Terrain ? (this != Satellite ? 1 : 4) : 3;
    }

    public final int getImg() {
        return this.img;
    }

    public final int getTitle() {
        return this.title;
    }
}
