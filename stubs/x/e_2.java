package x;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

import app.map.stub.ProjectionDelegate;

/** Stand-in for Google Maps' Projection under its obfuscated name x.e_2: c = the delegate, p = toScreenLocation, m = fromScreenLocation. */
public final class e_2 {
    public final ProjectionDelegate c;

    public e_2(ProjectionDelegate delegate) {
        this.c = delegate;
    }

    public final Point p(LatLng latLng) {
        return (Point) ac.b_2.a_2.unwrap(c.toScreenLocation(latLng));
    }

    public final LatLng m(Point point) {
        return c.fromScreenLocation(new ac.b_2.a_2(point));
    }
}
