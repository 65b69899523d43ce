package app.geo

import app.util.CoordinateFormatter

/** The map's coordinate helpers: a stop's latitude and longitude as the six-decimal text stops are compared by. */
object CoordinateUtils {
    fun formatCoordinates(lat: String?, lon: String?): Pair<String, String> = CoordinateFormatter.formatLatLon(lat, lon)
}
