package gps

import android.location.Location

/** Told each location fix a GpsLocationListener receives. */
interface LocationUpdateListener {
    fun onLocationReceived(location: Location?)
}
