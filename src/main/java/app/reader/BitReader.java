/*
 * A bit-level cursor over a byte array. It reads unsigned fields most significant bit first and
 * keeps every position and skip in bits, so fields need not line up with byte boundaries.
 */
package app.reader;

/** Reads bit fields, most significant bit first, from the first [limit] bytes of [data]. */
public final class BitReader {
    public final byte[] data;
    public final int limit;
    private int bitPosition;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** The current byte position (whole bytes read). */
    public int position() {
        // The division truncates, so a position inside a byte counts only the whole bytes before
        // it: bit 13 gives 1.
        return bitPosition / 8;
    }

    /** Moves to the absolute bit position [bitPosition]. */
    public void seekTo(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    /** Skips [bitCount] bits. */
    public void skip(int bitCount) {
        bitPosition += bitCount;
    }

    /** Skips [byteCount] whole bytes. */
    public void skipBits(int byteCount) {
        // Moves by whole bytes: 2 advances the position by 16 bits.
        bitPosition += byteCount * 8;
    }

    /** Reads [bitCount] (at most 32) bits as an unsigned value. */
    public int readBits(int bitCount) {
        int value = 0;
        for (int i = 0; i < bitCount; i++) {
            // Bit 0 of a byte is its top bit: at bitPosition 10 this reads byte 1 shifted right by
            // 5.
            int bit = (data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1;
            // Each new bit enters at the bottom, so reading 1, 0, 1 gives 5. A 32-bit read fills
            // the whole int and can come out negative.
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    /** Reads [length] bytes into [buffer] (from its start). */
    public void readBytes(int length, byte[] buffer) {
        for (int i = 0; i < length; i++) {
            // Each byte takes eight bits from wherever the cursor stands, so the bytes need not be
            // aligned.
            buffer[i] = (byte) readBits(8);
        }
    }
}
