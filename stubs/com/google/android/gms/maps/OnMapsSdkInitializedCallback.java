package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnMapsSdkInitializedCallback. */
public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
