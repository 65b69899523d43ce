package oc;

import app.map.stub.OnCameraMoveStartedListenerStub;

/** Stand-in for Google Maps' camera-move-started listener binder under its obfuscated name oc.p_2: b = the listener told. */
public final class p_2 extends OnCameraMoveStartedListenerStub {
    public final a_2.d_2 b;

    public p_2(a_2.d_2 listener) {
        this.b = listener;
    }
}
