package time

/**
 * Writes a duration given in seconds as hours and minutes ("1 hr 5 min"); under a minute gives
 * an empty text. The callers import it as time, timeformat, format and app.format.
 */
object DurationFormatter {

    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return listOfNotNull(
            if (hours > 0) "$hours hr" else null,
            if (minutes > 0) "$minutes min" else null
        ).joinToString(" ")
    }

    @JvmStatic
    fun format(seconds: Long): String = formatDuration(seconds)

    @JvmStatic
    fun formatHours(seconds: Long): String = formatDuration(seconds).ifEmpty { "0 min" }
}

fun Long.formatDuration(): String = DurationFormatter.formatDuration(this)
