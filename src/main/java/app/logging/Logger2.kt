package app.logging

import timber.log.Timber

/** The log the project writes to: a tag for the next line, then the line, handed on to Timber. */
object Logger2 {
    @JvmField val tree = Tree()

    class Tree {
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun debug(message: String) {
            Timber.d(message)
        }
    }
}
