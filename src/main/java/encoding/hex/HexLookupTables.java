/*
 * Fills two static lookup tables once, when the class loads. charClassTable has 0x70 entries,
 * where a few ranges set to -1, 0 or 16 override a default of -2. decodeTable has one short for
 * each 7-bit value. A local classifier puts each value into one of 11 classes, and that class then
 * picks both a bit mask and an offset byte. The fill helper treats both of its bounds as
 * inclusive.
 */
package encoding.hex;

public abstract class HexLookupTables {
    public static final short[] decodeTable = new short[0x80];
    public static final byte[] charClassTable = new byte[0x70];

    //
    // implementation
    //

    static {
        // Every class number used below lies between 0 and 10, so it always indexes within the
        // 11-entry clearMask and bitOffset arrays.
        final byte[] charClassifiers = new byte[0x80];

        // class of each 7-bit value
        fill(charClassifiers, 0x00, 0x0F, (byte) 1);
        fill(charClassifiers, 0x10, 0x1F, (byte) 2);
        fill(charClassifiers, 0x20, 0x3F, (byte) 3);
        fill(charClassifiers, 0x40, 0x41, (byte) 0);
        fill(charClassifiers, 0x42, 0x5F, (byte) 4);
        fill(charClassifiers, 0x60, 0x60, (byte) 5);
        fill(charClassifiers, 0x61, 0x6C, (byte) 6);
        fill(charClassifiers, 0x6D, 0x6D, (byte) 7);
        fill(charClassifiers, 0x6E, 0x6F, (byte) 6);
        fill(charClassifiers, 0x70, 0x70, (byte) 8);
        fill(charClassifiers, 0x71, 0x73, (byte) 9);
        fill(charClassifiers, 0x74, 0x74, (byte) 10);
        fill(charClassifiers, 0x75, 0x7F, (byte) 0);

        // every entry defaults to -2
        fill(charClassTable, 0x00, charClassTable.length - 1, (byte) -2);

        fill(charClassTable, 0x08, 0x0B, (byte) -1);
        fill(charClassTable, 0x18, 0x1B, (byte) 0);
        fill(charClassTable, 0x28, 0x2B, (byte) 16);
        fill(charClassTable, 0x3A, 0x3B, (byte) 0);
        fill(charClassTable, 0x48, 0x49, (byte) 0);
        fill(charClassTable, 0x59, 0x5B, (byte) 16);
        fill(charClassTable, 0x68, 0x68, (byte) 16);

        final byte[] clearMask = new byte[]{
                0b00000000, 0b00000000, 0b00000000, 0b00000000, 0b00011111, 0b00001111, 0b00001111, 0b00001111, 0b00000111, 0b00000111, 0b00000111
        };

        final byte[] bitOffset = new byte[]{
                (byte) 0xFE, (byte) 0xFE, (byte) 0xFE, (byte) 0xFE, 0, 48, 16, 64, 80, 32, 96
        };

        // low byte from the class of the value, high byte the value's bits kept by the class mask
        for (int c = 0; c < 0x80; c++) {
            final byte charClass = charClassifiers[c];
            final byte cVal = (byte) (c & clearMask[charClass]);
            // For example, 0x6D has class 7: mask 0b111 keeps 5 and the offset is 64, giving
            // 0x0540. For classes 0 to 3 the mask is zero and the offset byte 0xFE sign-extends,
            // so the entry is -2.
            decodeTable[c] = (short) (bitOffset[charClass] | (cVal << 8));
        }
    }

    //
    // Support Methods
    //

    public static void fill(byte[] array, int from, int to, byte value) {
        // A to value below from writes nothing, and bounds outside the array throw
        // ArrayIndexOutOfBoundsException.
        for (int i = from; i <= to; i++) {
            array[i] = value;
        }
    }

}
