/*
 * Joins one hex pair per byte, so a byte of -1 gives ff, not ffffffff.
 */
package util

object HexUtil {
    /** Lowercase hex, two digits per byte. */
    fun toHex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
