package nh;

import app.map.stub.StreetViewPanoramaDelegate;

/** Stand-in for Google Maps' StreetViewPanorama under its obfuscated name nh.b_2: a = its delegate. */
public final class b_2 {
    public final StreetViewPanoramaDelegate a;

    public b_2(StreetViewPanoramaDelegate delegate) {
        this.a = delegate;
    }
}
