package oc;

import app.map.stub.OnMapReadyCallbackStub;

/** Stand-in for Google Maps' getMapAsync callback binder under its obfuscated name oc.j_2: b = the OnMapReadyCallback told. */
public final class j_2 extends OnMapReadyCallbackStub {
    public final c_2 b;

    public j_2(c_2 callback) {
        this.b = callback;
    }
}
