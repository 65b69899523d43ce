/*
 * Robolectric tests for LocationService, started with an intent whose "command" extra is 0 to run
 * it and 1 to stop it. granted() sets up permissions, a GPS feature and a first simulated fix at
 * latitude 51.5 before the service starts. The tests read the latest fix through
 * service.locationManager.observeLocation(). They also check the listener reference and whether
 * the service stopped itself.
 */
package com.zalrilia.routeplanner.presentation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import keystore.AndroidKeyStoreProvider;

/**
 * The location service's rules: with the permissions it runs in the foreground and hands each GPS fix to the app's
 * location holder; without them, or on the stop command, it stops listening and stops itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    /**
     * A GPS-provider fix stamped with the current time.
     */
    private static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Builds and creates the service, then delivers one start command with flags 0 and start id 1.
     */
    private static ServiceController<LocationService> start(int command) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LocationService.class).putExtra("command", command);
        ServiceController<LocationService> controller = Robolectric.buildService(LocationService.class, intent).create();
        controller.startCommand(0, 1);
        return controller;
    }

    /** Grants the permissions and GPS, with a first fix at 51.5; answers the location manager. */
    private static LocationManager granted() {
        AndroidKeyStoreProvider.install();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // Declares the GPS system feature so the service finds a GPS provider.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Simulated before the service starts, so 51.5 is already the latest fix when it begins
        // listening.
        shadowOf(manager).simulateLocation(fix(51.5, -0.12));
        return manager;
    }

    @Test
    public void fixesReachTheLocationHolderUntilStopped() {
        LocationManager manager = granted();
        LocationService service = start(0).get();
        // The service has posted a foreground notification.
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        assertEquals(51.5, service.locationManager.observeLocation().getValue().getLatitude(), 1e-9);
        shadowOf(manager).simulateLocation(fix(52.48, -1.9));
        // The location manager hands fixes to the listener on its looper (the main one here).
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(52.48, service.locationManager.observeLocation().getValue().getLatitude(), 1e-9);

        // Command 1 clears the listener and makes the service stop itself.
        service.onStartCommand(new Intent().putExtra("command", 1), 0, 2);
        assertNull(service.getLocationListener());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stoppingTheServiceFromOutsideStopsListening() {
        LocationManager manager = granted();
        ServiceController<LocationService> controller = start(0);
        LocationService service = controller.get();
        // HomeActivity.onDestroy stops it with stopService, which runs no stop command.
        controller.destroy();
        shadowOf(manager).simulateLocation(fix(53.48, -2.24));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(51.5, service.locationManager.observeLocation().getValue().getLatitude(), 1e-9);
    }

    @Test
    public void withoutThePermissionsItStopsItself() {
        AndroidKeyStoreProvider.install();
        // Nothing is granted here, so the service clears its listener and stops itself on the
        // first start command.
        LocationService service = start(0).get();
        assertNull(service.getLocationListener());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
