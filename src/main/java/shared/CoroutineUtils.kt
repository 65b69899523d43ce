package shared

import java.util.logging.Logger

/** Loggers named after the library that logs. */
object CoroutineUtils {
    @JvmStatic
    fun loggerFor(libraryName: String): Logger = Logger.getLogger(libraryName)
}
