/*
 * Holds one flag byte and eight single-bit masks, one for each bit from 0x01 to 0x80, so together
 * they cover the whole byte. Equality and hashing depend only on the concrete class and the raw
 * byte. toString prints the raw value and then each mask's test result, in bit order.
 */
package app.garnenia;

import app.bits.BitMask;

public abstract class Grfhic {
    public static final BitMask F_HTML_CHECKED_MASK              = new BitMask( 0x01 );
    public static final BitMask F_HTML_UNSUPPORTED_MASK          = new BitMask( 0x02 );
    public static final BitMask F_HTML_LIST_TEXT_MASK            = new BitMask( 0x04 );
    public static final BitMask F_HTML_NOT_PERIOD_MASK           = new BitMask( 0x08 );
    public static final BitMask F_HTML_FIRST_LINE_MASK           = new BitMask( 0x10 );
    public static final BitMask F_HTML_TAB_LEFT_MASK             = new BitMask( 0x20 );
    public static final BitMask F_HTML_HANGING_INDENT_MASK       = new BitMask( 0x40 );
    public static final BitMask F_HTML_BUILT_IN_BULLET_MASK      = new BitMask( 0x80 );

    /**
     * This is a signed Java byte, so a value with bit 0x80 set, such as 0x81, is stored and
     * printed as -127.
     */
    public byte grfhic;

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        // The signed byte is added directly, so grfhic -128 gives 31 + (-128) = -97; equal bytes
        // always give equal hashes, which keeps hashCode consistent with equals.
        result = prime * result + grfhic;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        // Compares runtime classes, so instances of two different concrete subclasses never
        // compare equal, even when they hold the same byte.
        if ( getClass() != obj.getClass() ) return false;
        Grfhic other = (Grfhic) obj;
        if ( grfhic != other.grfhic ) return false;
        return true;
    }

    @Override
    public final String toString() {
        // For grfhic 0x05, only the F_HTML_CHECKED_MASK and F_HTML_LIST_TEXT_MASK bits are
        // present, since 0x05 = 0x01 | 0x04.
        StringBuilder sb = new StringBuilder( "[Grfhic]\n    .grfhic               =  ( " );
        sb.append( grfhic );
        sb.append( " )\n         .fHtmlChecked             = " );
        sb.append( F_HTML_CHECKED_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlUnsupported         = " );
        sb.append( F_HTML_UNSUPPORTED_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlListTextNotSharpDot     = " );
        sb.append( F_HTML_LIST_TEXT_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlNotPeriod           = " );
        sb.append( F_HTML_NOT_PERIOD_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlFirstLineMismatch     = " );
        sb.append( F_HTML_FIRST_LINE_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlTabLeftIndentMismatch     = " );
        sb.append( F_HTML_TAB_LEFT_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlHangingIndentBeneathNumber     = " );
        sb.append( F_HTML_HANGING_INDENT_MASK.test( grfhic ) );
        sb.append( "\n         .fHtmlBuiltInBullet       = " );
        return sb.append( F_HTML_BUILT_IN_BULLET_MASK.test( grfhic ) ).append( "\n[/Grfhic]" ).toString();
    }
}
