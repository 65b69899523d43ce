package com.zalrilia.routeplanner;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The test device's network, which the screens check (AppUtils.isNetworkConnected) before each request. */
public final class TestNetwork {
    private TestNetwork() {
    }

    /** Robolectric's default network has no internet capability; this gives the active network internet. */
    public static void online() {
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }
}
