/*
 * The two route shapes, round trip and one way, each carrying string resource ids for its title
 * and description.
 */
package com.zalrilia.routeplanner.common.type;

import com.zalrilia.routeplanner.R;

public enum RouteType {
    RoundTrip(R.string.round_trip, R.string.round_trip_description),
    OneWay(R.string.one_way, R.string.one_way_description);

    private final int description;
    private final int title;

    private RouteType(int title, int description) {
        this.title = title;
        this.description = description;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getTitle() {
        return this.title;
    }
}
