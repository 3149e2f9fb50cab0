/*
 * Wraps a fixed-size byte array, exposed as data, and decodes fields from it in order. Each read
 * advances the position by the bytes it took. setPosition jumps anywhere without a bounds check,
 * so a read past the end throws ArrayIndexOutOfBoundsException.
 */
package mediautil

/** Reads big- and little-endian numbers from a byte array, from a position that moves on. */
class ByteReader(size: Int) {
    @JvmField
    val data = ByteArray(size)
    private var position = 0

    fun setPosition(position: Int) {
        this.position = position
    }

    fun readInt(): Int {
        // Bytes 01 02 03 04 give 0x01020304; masking with 0xFF keeps negative bytes from
        // sign-extending into the higher bits.
        val value = ((data[position].toInt() and 0xFF) shl 24) or ((data[position + 1].toInt() and 0xFF) shl 16) or
            ((data[position + 2].toInt() and 0xFF) shl 8) or (data[position + 3].toInt() and 0xFF)
        position += 4
        return value
    }

    fun readLittleEndianUnsignedInt(): Long {
        // Bytes 01 02 03 04 give 0x04030201. The result is a Long, so FF FF FF FF reads as
        // 4294967295, not -1.
        val value = (data[position].toLong() and 0xFF) or ((data[position + 1].toLong() and 0xFF) shl 8) or
            ((data[position + 2].toLong() and 0xFF) shl 16) or ((data[position + 3].toLong() and 0xFF) shl 24)
        position += 4
        return value
    }

    /** The next [length] bytes as text in [charset]. */
    fun readString(length: Int, charset: java.nio.charset.Charset): String {
        val value = String(data, position, length, charset)
        position += length
        return value
    }

    /** Copies the next [length] bytes into [buffer] at [offset]. */
    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }
}
