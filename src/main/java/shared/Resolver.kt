package shared

/** Maps one value to another (SharedUtils resolves a recognized entry to its text). */
interface Resolver {
    fun resolve(value: Any?): Any
}
