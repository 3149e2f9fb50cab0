/*
 * A sequential reader over a byte array up to end. Offset starts at 0, and every read moves it
 * forward.
 */
package app.reader;

import java.nio.charset.StandardCharsets;

/** Reads values from [data] between [offset] and [end], moving [offset] on. */
public final class ByteCursor {
    public final byte[] data;
    public int offset;
    public final int end;

    public ByteCursor(byte[] data, int end) {
        this.data = data;
        this.end = end;
    }

    /** A zero-terminated UTF-8 string (without its terminator), or null at the end of the data. */
    public String readString() {
        if (offset >= end) {
            return null;
        }
        int stop = offset;
        while (stop < end && data[stop] != 0) {
            stop++;
        }
        String text = new String(data, offset, stop - offset, StandardCharsets.UTF_8);
        // Steps past the terminator when one was found. A string that runs to end leaves offset at
        // end, so the next call returns null.
        offset = stop < end ? stop + 1 : stop;
        return text;
    }

    /** A big-endian 64-bit number. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            // Masking with 0xFF keeps negative bytes from sign-extending: byte 0x80 adds 128, not
            // -128.
            value = (value << 8) | (data[offset++] & 0xFFL);
        }
        return value;
    }
}
