/*
 * Stores headers as one flat array of alternating names and values, so pair i has its name at slot
 * 2i and its value at slot 2i+1. Builder collects pairs in a mutable list, and build copies that
 * list into a new array. newBuilder goes the other way and copies this array into a fresh Builder.
 * headersOf trims and checks its varargs before wrapping them.
 */
package app.http

import d0.e_2
import tl.d_2

class Headers(@JvmField val namesAndValues: Array<String>) :
    Iterable<Pair<String, String>> {

    /** Number of name/value pairs. */
    @get:JvmName("size")
    val size: Int
        get() = namesAndValues.size / 2

    fun newBuilder(): Builder = Builder().apply {
        namesAndValues.addAll(this@Headers.namesAndValues)
    }


    /**
     * Both accessors map a pair index to an array slot, so index 1 reads slot 2 here. An
     * out-of-range or negative index makes getOrNull return null, which becomes an
     * IndexOutOfBoundsException.
     */
    fun name(index: Int): String =
        namesAndValues.getOrNull(index * 2)
            ?: throw IndexOutOfBoundsException("name[$index]")

   
    fun value(index: Int): String =
        namesAndValues.getOrNull(index * 2 + 1)
            ?: throw IndexOutOfBoundsException("value[$index]")

    operator fun get(name: String): String? {
        namesAndValues.let { headers ->
            for (i in headers.size - 2 downTo 0 step 2) {
                if (name.equals(headers[i], ignoreCase = true)) return headers[i + 1]
            }
        }
        return null
    }


    class Builder {
        @JvmField
        val namesAndValues: MutableList<String> = ArrayList(20)

        /**
         * Unlike addLenient, add passes the name and value through e_2.L and e_2.M before storing
         * them with e_2.n.
         */
        fun add(name: String, value: String) = apply {
            e_2.L(name)
            e_2.M(value, name)
            e_2.n(this, name, value)
        }

    
        fun addLenient(name: String, value: String) = apply {
            e_2.n(this, name, value)
        }


        fun removeAll(name: String) = apply {
            var i = 0
            while (i < namesAndValues.size) {
                if (name.equals(namesAndValues[i], ignoreCase = true)) {
                    namesAndValues.removeAt(i) // name
                    namesAndValues.removeAt(i) // value
                    // This cancels the step below so the pair that shifted into slot i is checked
                    // next. For example, with ["a","1","A","2"], removeAll("a") removes both
                    // pairs.
                    i -= 2
                }
                i += 2
            }
        }

       
        fun build(): Headers = Headers(namesAndValues.toTypedArray())
    }

    companion object {
        /** Returns headers for the alternating header names and values. */
        @JvmName("of")
        fun headersOf(vararg namesAndValues: String): Headers {
            // An odd count such as three strings leaves a name without a value.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

            // Make sure all names and values are trimmed before storing.
            val namesAndValuesCopy = Array(namesAndValues.size) { i ->
                val name = namesAndValues[i]
                require(name != null) { "Headers cannot be null" }
                name.trim()
            }

            // Check if each name and value is valid
            for (i in namesAndValuesCopy.indices step 2) {
                val name = namesAndValuesCopy[i]
                val value = namesAndValuesCopy[i + 1]
                e_2.L(name)
                e_2.M(value, name)
            }
            return Headers(namesAndValuesCopy)
        }


    }

    override fun equals(other: Any?): Boolean {
        // Content equality compares in order and with case, unlike get.
        return other is Headers && namesAndValues.contentEquals(other.namesAndValues)
    }

    override fun hashCode(): Int {
        return namesAndValues.contentHashCode()
    }

    override fun iterator(): Iterator<Pair<String, String>> {
        return Array(size) { i -> name(i) to value(i) }.iterator()
    }

    override fun toString(): String {
        return buildString {
            for (i in 0 until size) {
                val name = name(i)
                var value = value(i)
                append(name)
                append(": ")
                // Sensitive header values are redacted.
                if (d_2.i(name)) {
                    value = "\u2588\u2588"
                }
                append(value)
                append("\n")
            }
        }
    }
}
