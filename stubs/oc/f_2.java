package oc;

import app.map.stub.MarkerClickListenerStub;

/** Stand-in for Google Maps' marker-click listener binder under its obfuscated name oc.f_2: b = the listener told. */
public final class f_2 extends MarkerClickListenerStub {
    public final a_2.b_2 b;

    public f_2(a_2.b_2 listener) {
        this.b = listener;
    }
}
