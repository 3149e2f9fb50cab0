/*
 * readUInt16 returns an Int, readUInt8 a Short and skip a Long; each may throw IOException.
 */
package app.ads4

import java.io.IOException

/** Reads the header bytes of an image stream. */
interface ByteReader {
    @Throws(IOException::class)
    fun readUInt16(): Int

    @Throws(IOException::class)
    fun readUInt8(): Short

    @Throws(IOException::class)
    fun skip(byteCount: Long): Long
}
