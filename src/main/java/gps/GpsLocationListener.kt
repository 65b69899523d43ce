package gps

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

/**
 * Listens to the location manager it is registered with (locationManager) and hands each fix on to the
 * LocationUpdateListener; lastLocation keeps the latest.
 */
class GpsLocationListener(
    val context: Context,
    private val updateListener: LocationUpdateListener
) : LocationListener {

    var locationManager: LocationManager? = null

    var lastLocation: Location? = null

    override fun onLocationChanged(location: Location) {
        lastLocation = location
        updateListener.onLocationReceived(location)
    }

    /** Stops the updates from the manager it was registered with. */
    fun stop() {
        locationManager?.removeUpdates(this)
        locationManager = null
    }

    companion object {
        const val TAG = "GpsLocationListener"
    }
}
