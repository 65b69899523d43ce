package source

/** A node a source is described by; SharedUtils.unwrapSource looks through it for the class behind it. */
interface SourceNode
