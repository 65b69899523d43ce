package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback, with the obfuscated name a(..) its binder stub calls. */
public interface OnStreetViewPanoramaReadyCallback {
    void a(nh.b_2 panorama);
}
