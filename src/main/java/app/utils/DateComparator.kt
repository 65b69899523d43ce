package app.utils

import com.zalrilia.routeplanner.data.entity.presentation.route.SyncRouteUI
import java.text.SimpleDateFormat

/**
 * Orders synced routes by their createdAt timestamp read with the given format, oldest first; a
 * missing or unreadable timestamp sorts first.
 */
class DateComparator(private val format: SimpleDateFormat) : Comparator<SyncRouteUI> {
    override fun compare(first: SyncRouteUI, second: SyncRouteUI): Int =
        time(first).compareTo(time(second))

    private fun time(route: SyncRouteUI): Long {
        val text = route.createdAt ?: return 0L
        return try {
            format.parse(text)?.time ?: 0L
        } catch (e: java.text.ParseException) {
            0L
        }
    }
}
