package logging

import timber.log.Timber

/** The app's debug log: lines go to Timber. */
object Logger2 {
    val logger: Logger2 get() = this

    fun log(message: String) {
        Timber.d(message)
    }
}
