package geo

import java.math.BigDecimal
import java.math.RoundingMode

/** Decimal places a stored coordinate keeps. */
private const val COORDINATE_SCALE = 6

/**
 * A coordinate text rounded half-up to six decimal places, as stops store it ("51.5014" gives
 * "51.501400"). A text that is not a number comes back unchanged, a null as "".
 */
fun roundCoordinate(value: String?): String {
    val number = value?.trim()?.toBigDecimalOrNull() ?: return value.orEmpty()
    return number.setScale(COORDINATE_SCALE, RoundingMode.HALF_UP).toPlainString()
}

/** Latitude and longitude at the stored precision, so a raw and a stored point compare equal. */
fun formatLatLng(lat: String?, lon: String?): Pair<String, String> =
    Pair(roundCoordinate(lat), roundCoordinate(lon))
