package ids

/** Names a digest (SharedUtils.digestForName). */
class DigestId(@JvmField val name: String)
