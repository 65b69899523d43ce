// Stand-in for the what3words Java wrapper's com.what3words.javawrapper.request.Coordinates (its server can't be had
// here).
package com.what3words.javawrapper.request;

public class Coordinates {
    public final double lat;
    public final double lng;

    public Coordinates(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
