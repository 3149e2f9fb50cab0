/*
 * Holds one byte split into three fields (bits 0-2, bits 3-5 and the top two bits) and prints the
 * raw byte, then each field.
 */
package app.garnenia;

import app.bits.BitMask;

public abstract class Tbd
{
    /**
     * This is a signed byte, so a value of 0xC0, with both top bits set, prints as -64 on the raw
     * line.
     */
    public byte value;
    public static final BitMask JC_MASK  = new BitMask( 0x07 );
    public static final BitMask TLC_MASK = new BitMask( 0x38 );
    public static final BitMask RESERVED_MASK = new BitMask( 0xC0 );

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder( "[TBD]\n    .value                =  (" ).append( value )
           .append( " )\n         .jc                       = " ).append( (byte) JC_MASK.extract( value ) )
           .append( "\n         .tlc                      = " ).append( (byte) TLC_MASK.extract( value ) )
           .append( "\n         .reserved                 = " );
        return buf.append( (byte) RESERVED_MASK.extract( value ) ).append( "\n[/TBD]\n" ).toString();
    }
}
