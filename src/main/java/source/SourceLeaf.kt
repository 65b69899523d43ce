package source

import types.ClassRef

/** A source node that names its class directly. */
class SourceLeaf(@JvmField val classRef: ClassRef) : SourceNode
