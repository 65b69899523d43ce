package com.google.firebase.remoteconfig.internal;

/** Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container, in memory. */
public final class ConfigCacheClient {
    private fh.d_2 container;

    public synchronized void put(fh.d_2 value) {
        container = value;
    }

    public synchronized fh.d_2 get() {
        return container;
    }

    /** The held container as a completed task (null when nothing was put). */
    public xc.i_2<fh.d_2> b() {
        return xc.i_2.done(get());
    }
}
