package wrappers

import source.SourceNode

/** A source node wrapping another (e.g. its nullable form); the class is the original's. */
class WrappedSource(@JvmField val original: SourceNode) : SourceNode
