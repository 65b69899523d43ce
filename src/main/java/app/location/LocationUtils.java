/*
 * Fetches the LocationManager system service from the given Context and returns its
 * location-enabled flag, through a static helper with no state.
 */
package app.location;

import android.content.Context;
import android.location.LocationManager;

/** Whether the device's location services are on (LocationManager.isLocationEnabled, API 28+). */
public final class LocationUtils {
    /**
     * Private so the class is never instantiated.
     */
    private LocationUtils() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isLocationEnabled();
    }
}
