package app.util

import java.util.Locale

/**
 * Writes a latitude or longitude with six decimals, so coordinates from the server, the map and the
 * database compare as equal text.
 */
object CoordinateFormatter {

    @JvmStatic
    fun format(value: String?): String {
        val number = value?.toDoubleOrNull() ?: return value ?: ""
        return String.format(Locale.US, "%.6f", number)
    }

    @JvmStatic
    fun formatLatLon(lat: String?, lon: String?): Pair<String, String> = Pair(format(lat), format(lon))
}
