package converter

import app.util.CoordinateFormatter

/** A stored latitude or longitude as the six-decimal text the server and the map compare. */
fun String?.convertCoordinate(): String = CoordinateFormatter.format(this)

/** A stored time window bound (epoch seconds); a missing one is "-1", meaning none. */
fun String?.convertTime(): String = if (this.isNullOrBlank()) "-1" else this
