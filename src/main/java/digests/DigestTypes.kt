/*
 * Holds four DigestIds, one per algorithm name string, as static fields that Java code reads
 * directly through @JvmField.
 */
package digests

import ids.DigestId

/** The digests SharedUtils.digestForName knows. */
object DigestTypes {
    @JvmField val SHA256 = DigestId("SHA-256")
    @JvmField val SHA512 = DigestId("SHA-512")
    @JvmField val SHAKE128 = DigestId("SHAKE128")
    @JvmField val SHAKE256 = DigestId("SHAKE256")
}
