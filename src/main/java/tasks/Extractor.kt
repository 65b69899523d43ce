package tasks

/** Hands out a value on demand. */
interface Extractor {
    fun get(): Any?
}
