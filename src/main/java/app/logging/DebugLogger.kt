package app.logging

import timber.log.Timber

/** The log the project writes to: a tag for the next line, then the line, handed on to Timber. */
object DebugLogger {
    @JvmField val tree = Tree()

    /** The same log under the name the home map's search writes to. */
    val logger: Tree get() = tree

    class Tree {
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun debug(message: String) {
            Timber.d(message)
        }

        fun log(message: String) = debug(message)
    }
}
