package oc;

import app.map.stub.OnCameraIdleListenerStub;

/** Stand-in for Google Maps' camera-idle listener binder under its obfuscated name oc.q_2: b = the listener told. */
public final class q_2 extends OnCameraIdleListenerStub {
    public final a_2.c_2 b;

    public q_2(a_2.c_2 listener) {
        this.b = listener;
    }
}
