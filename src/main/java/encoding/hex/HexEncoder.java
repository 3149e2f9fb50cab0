/*
 * Turns the first length bytes of data into hex digit bytes, two per input byte with the high
 * nibble first, looking each nibble up in the table of the shared HexAlphabet. Input goes through
 * a 72-byte scratch buffer, at most 36 bytes at a time, into a growing output stream. Any
 * exception during encoding is rethrown as a HexEncodingException of kind 1.
 */
package encoding.hex;

import app.util.HexAlphabet;

import java.io.ByteArrayOutputStream;

/**
 * Encodes byte arrays as hex characters.
 */
public abstract class HexEncoder {
    public static final HexAlphabet hexDigits = new HexAlphabet(18);

    public static byte[] encodeHex(int length, byte[] data) {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            final HexAlphabet alphabet = hexDigits;
            // A negative length skips all encoding, so an empty array is returned.
            if (length >= 0) {
                // two output characters per input byte
                final byte[] blocks = new byte[72];

                // encode at most 36 input bytes per block
                int offset = 0;
                while (length > 0) {
                    // For example, length 80 gives blocks of 36, 36 and 8 input bytes, which write
                    // 72, 72 and 16 output bytes.
                    final int blockSize = Math.min(36, length);
                    final int ends = offset + blockSize;
                    int idx = 0;

                    while (offset < ends) {
                        final byte b = data[offset++];
                        final byte[] digits = (byte[]) alphabet.table;
                        // Masking with 0xFF before the shift keeps negative bytes in the index
                        // range 0 to 15; for example, 0xAB looks up entries 10 and 11.
                        blocks[idx++] = digits[(b & 0b11111111) >>> 4];
                        blocks[idx++] = digits[(b & 0b00001111)];
                    }

                    outputStream.write(blocks, 0, idx);
                    length -= blockSize;
                }
            }
        } catch (Exception e) {
            // A length greater than data.length fails here with the index exception, which is kept
            // as the cause.
            final HexEncodingException exception = new HexEncodingException("exception encoding Hex string: " + e.getMessage(), 1);
            exception.cause = e;
            throw exception;
        }

        return outputStream.toByteArray();
    }
}
