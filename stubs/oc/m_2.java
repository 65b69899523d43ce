package oc;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

import app.map.stub.OnStreetViewPanoramaReadyCallbackStub;

/** Stand-in for Google Maps' getStreetViewPanoramaAsync callback binder under its obfuscated name oc.m_2: b = the callback told. */
public final class m_2 extends OnStreetViewPanoramaReadyCallbackStub {
    public final OnStreetViewPanoramaReadyCallback b;

    public m_2(OnStreetViewPanoramaReadyCallback callback) {
        this.b = callback;
    }
}
