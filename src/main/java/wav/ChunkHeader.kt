/*
 * Reads eight bytes at the peek position through a reusable scratch buffer, so the caller can
 * inspect a chunk before reading or skipping it.
 */
package wav

import extractor.MediaInput
import mediautil.ByteReader

/** The header of one RIFF/WAV chunk: its four-character id (big-endian) and its payload size (little-endian). */
class ChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        /** Reads the chunk header at the input's peek position into [scratch] (eight bytes) without consuming it. */
        @JvmStatic
        fun peek(input: MediaInput, scratch: ByteReader): ChunkHeader {
            input.peekFully(scratch.data, 0, 8, false)
            scratch.setPosition(0)
            val id = scratch.readInt()
            // The size is unsigned little-endian, hence a Long: bytes FF FF FF FF give 4294967295,
            // not -1.
            val size = scratch.readLittleEndianUnsignedInt()
            return ChunkHeader(id, size)
        }
    }
}
