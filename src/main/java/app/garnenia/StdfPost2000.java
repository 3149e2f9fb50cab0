/*
 * Holds two shorts and a long of a record. The masks split info1 into a 12-bit low field, one flag
 * at 0x1000 and three spare bits. They split info3 into a 3-bit low field, one flag at 0x0008 and
 * a 12-bit high field. toString prints each raw value, followed by the fields read from it.
 */
package app.garnenia;

import app.bits.BitMask;

public abstract class StdfPost2000 {
    public short				info1;
    public static final BitMask ISTD_LINK_MASK            = new BitMask( 0x0FFF );
    public static final BitMask F_HAS_ORIGINAL_STYLE_MASK = new BitMask( 0x1000 );
    public static final BitMask F_SPARE_MASK              = new BitMask( 0xE000 );

    /**
     * A 64-bit value that toString prints raw; no mask reads it.
     */
    public long				rsid;
    public short				info3;
    /**
     * The three info3 masks, 0x0007, 0x0008 and 0xFFF0, are disjoint and cover all sixteen bits.
     */
    public static final BitMask IFTC_HTML_MASK            = new BitMask( 0x0007 );
    public static final BitMask F_UNUSED_MASK             = new BitMask( 0x0008 );
    public static final BitMask IPRIORITY_MASK            = new BitMask( 0xFFF0 );

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder( "[StdfPost2000]\n    .info1                =  (" );
        sb.append( info1 );
        sb.append( " )\n         .istdLink                 = " );
        sb.append( (short) ISTD_LINK_MASK.extract( info1 ) );
        sb.append( "\n         .fHasOriginalStyle        = " );
        sb.append( F_HAS_ORIGINAL_STYLE_MASK.test( info1 ) );
        sb.append( "\n         .fSpare                   = " );
        sb.append( (byte) F_SPARE_MASK.extract( info1 ) );
        sb.append( "\n    .rsid                 =  (" );
        sb.append( rsid );
        sb.append( " )\n    .info3                =  (" );
        sb.append( info3 );
        sb.append( " )\n         .iftcHtml                 = " );
        sb.append( (byte) IFTC_HTML_MASK.extract( info3 ) );
        sb.append( "\n         .unused                   = " );
        sb.append( F_UNUSED_MASK.test( info3 ) );
        sb.append( "\n         .iPriority                = " );
        sb.append( (short) IPRIORITY_MASK.extract( info3 ) );
        sb.append( "\n[/StdfPost2000]\n" );
        return sb.toString();
    }
}
