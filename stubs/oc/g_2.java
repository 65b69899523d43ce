package oc;

import app.map.stub.OnMapLongClickListenerStub;

/** Stand-in for Google Maps' map-long-click listener binder under its obfuscated name oc.g_2: b = the listener told. */
public final class g_2 extends OnMapLongClickListenerStub {
    public final a_2.e_2 b;

    public g_2(a_2.e_2 listener) {
        this.b = listener;
    }
}
