package types

/** A class reference as SharedUtils.unwrapSource returns it. */
typealias ClassRef = kotlin.reflect.KClass<*>
