package app.util

import timber.log.Timber

/**
 * Error log of the data layer, written through Timber.
 */
class Logger private constructor() {

    fun error(throwable: Throwable) = Timber.e(throwable)

    fun error(message: String) = Timber.e(message)

    companion object {
        @JvmField
        val logger = Logger()
    }
}
