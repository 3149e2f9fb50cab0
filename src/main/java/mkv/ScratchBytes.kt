/*
 * A byte array reused across reads. reset sets how many bytes are valid and rewinds, and
 * readUnsignedInt decodes four big-endian bytes from the position.
 */
package mkv

/** A reusable byte buffer with a read position (the extractor's scratch space). */
class ScratchBytes(size: Int = 0) {
    var data = ByteArray(size)
        private set
    var limit = size
        private set
    private var position = 0

    /** Makes room for [limit] bytes and starts over from the beginning. */
    fun reset(limit: Int) {
        // Grows only when too small, and then to a fresh, zeroed array, so earlier contents
        // survive only when no growth is needed.
        if (data.size < limit) data = ByteArray(limit)
        this.limit = limit
        position = 0
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun readUnsignedInt(): Long {
        var value = 0L
        repeat(4) { value = (value shl 8) or (data[position++].toLong() and 0xFF) }
        return value
    }
}
