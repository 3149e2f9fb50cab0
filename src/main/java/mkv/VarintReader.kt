/*
 * Decodes one EBML varint per call: it reads the first byte, then as many more bytes as that
 * byte's marker announces, into a reused 8-byte buffer.
 */
package mkv

import extract.InputSource
import player.ContainerException

/** Reads the variable-length integers of EBML; [lastLength] is the length of the last one read. */
class VarintReader {
    private val scratch = ByteArray(8)
    var lastLength = 0
        private set

    /** Reads one varint of at most [maxLength] bytes, without its length marker when [removeLengthMask]. */
    fun readUnsignedVarint(input: InputSource, allowEndOfInput: Boolean, removeLengthMask: Boolean, maxLength: Int): Long {
        // Returns -1 when the first byte cannot be read and end of input is allowed; lastLength is
        // then left unchanged.
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) return -1L
        val first = scratch[0].toInt() and 0xFF
        var length = 0
        // The leading zero bits give the length. First byte 0x40 has one, so the length is 2; with
        // the mask removed, 0x40 0x05 reads as 5.
        while (length < 8 && first and (0x80 shr length) == 0) length++
        length++
        if (length > maxLength) throw ContainerException.malformed("No valid varint length mask found", null)
        input.readFully(scratch, 1, length - 1, false)
        var value = (if (removeLengthMask) first and (0x80 shr (length - 1)).inv() else first).toLong() and 0xFF
        for (i in 1 until length) value = (value shl 8) or (scratch[i].toLong() and 0xFF)
        lastLength = length
        return value
    }
}
