package util

import app.util.CoordinateFormatter

/** The coordinate text in the app's stored form (six decimals, see CoordinateFormatter). */
fun String?.formatCoordinate(): String = CoordinateFormatter.format(this)
