/*
 * Only renames BitField's getValue and isSet. For mask 0x0F0 and holder 0x0A5, extract gives 0xA
 * and test gives true.
 */
package app.bits;

import org.apache.poi.util.BitField;

/** A field of bits in an int, under the names its callers use; hands on to Apache POI's BitField. */
public class BitMask extends BitField {
    public BitMask(int mask) {
        super(mask);
    }

    /** The field's value, shifted down. */
    public int extract(int holder) {
        return getValue(holder);
    }

    /** Whether any bit of the field is set. */
    public boolean test(int holder) {
        return isSet(holder);
    }
}
