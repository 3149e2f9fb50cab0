/*
 * Holds four shorts and one int of a record, with BitMask constants that divide each short into
 * named fields. info1 splits into a 12-bit low field and four flag bits, and info2 and info3 each
 * split into a 4-bit low field and a 12-bit high field. grfstd splits into thirteen single flags
 * and a 3-bit high field. toString walks info1, info2, info3, bchUpe and grfstd in the order they
 * are declared, printing each raw value and then what every mask reads from it.
 */
package app.garnenia;

import app.bits.BitMask;

public abstract class StdfBase {
	/**
	 * This is a signed short, so with bit 0x8000 set (F_MASS_COPY_MASK) the raw value prints
	 * negative; 0x8000 alone prints as -32768.
	 */
	public short				info1;

	/**
	 * The five info1 masks are disjoint and together cover 0x0FFF | 0xF000 = 0xFFFF, every bit of
	 * the word.
	 */
	public static final BitMask STI_MASK                = new BitMask(0x0FFF);
	public static final BitMask F_SCRATCH_MASK          = new BitMask(0x1000);
  
	public static final BitMask F_INVAL_HEIGHT_MASK     = new BitMask(0x2000);
	public static final BitMask F_HAS_UPE_MASK          = new BitMask(0x4000);
	public static final BitMask F_MASS_COPY_MASK        = new BitMask(0x8000);
  
	@Override
	public final String toString() {
		// The fields read below are declared after this method, which Java allows. The static
		// masks are initialized when the class loads, before any instance can call this.
		StringBuilder     sb = new StringBuilder( "[StdfBase]\n    .info1                =  (" );

		sb.append( info1 );
		sb.append( " )\n         .sti                      = " );
		// Extracted values are narrowed for printing: the 12-bit fields are cast to short, and the
		// 4-bit and 3-bit fields to byte.
		sb.append( (short) STI_MASK.extract( info1 ) );
		sb.append( "\n         .fScratch                 = " );
		sb.append( F_SCRATCH_MASK.test( info1 ) );
		sb.append( "\n         .fInvalHeight             = " );
		sb.append( F_INVAL_HEIGHT_MASK.test( info1 ) );
		sb.append( "\n         .fHasUpe                  = " );
		sb.append( F_HAS_UPE_MASK.test( info1 ) );
		sb.append( "\n         .fMassCopy                = " );
		sb.append( F_MASS_COPY_MASK.test( info1 ) );
		sb.append( "\n    .info2                =  (" );
		sb.append( info2 );
		sb.append( " )\n         .stk                      = " );
		sb.append( (byte) STK_MASK.extract( info2 ) );
		sb.append( "\n         .istdBase                 = " );
		sb.append( (short) ISTD_BASE_MASK.extract( info2 ) );
		sb.append( "\n    .info3                =  (" );
		sb.append( info3 );
		sb.append( " )\n         .cupx                     = " );
		sb.append( (byte) CUPX_MASK.extract( info3 ) );
		sb.append( "\n         .istdNext                 = " );
		sb.append( (short) ISTD_NEXT_MASK.extract( info3 ) );
		sb.append( "\n    .bchUpe               =  (" );
		sb.append( bchUpe );
		sb.append( " )\n    .grfstd               =  (" );
		sb.append( grfstd );
		sb.append( " )\n         .fAutoRedef               = " );
		sb.append( F_AUTO_REDEF_MASK.test( grfstd ) );
		sb.append( "\n         .fHidden                  = " );
		sb.append( F_HIDDEN_MASK.test( grfstd ) );
		sb.append( "\n         .f97LidsSet               = " );
		sb.append( F_97_LIDS_SET_MASK.test( grfstd ) );
		sb.append( "\n         .fCopyLang                = " );
		sb.append( F_COPY_LANG_MASK.test( grfstd ) );
		sb.append( "\n         .fPersonalCompose         = " );
		sb.append( F_PERSONAL_COMPOSE_MASK.test( grfstd ) );
		sb.append( "\n         .fPersonalReply           = " );
		sb.append( F_PERSONAL_REPLY_MASK.test( grfstd ) );
		sb.append( "\n         .fPersonal                = " );
		sb.append( F_PERSONAL_MASK.test( grfstd ) );
		sb.append( "\n         .fNoHtmlExport            = " );
		sb.append( F_NO_HTML_EXPORT_MASK.test( grfstd ) );
		sb.append( "\n         .fSemiHidden              = " );
		sb.append( F_SEMI_HIDDEN_MASK.test( grfstd ) );
		sb.append( "\n         .fLocked                  = " );
		sb.append( F_LOCKED_MASK.test( grfstd ) );
		sb.append( "\n         .fInternalUse             = " );
		sb.append( F_INTERNAL_USE_MASK.test( grfstd ) );
		sb.append( "\n         .fUnhideWhenUsed          = " );
		sb.append( F_UNHIDE_MASK.test( grfstd ) );
		sb.append( "\n         .fQFormat                 = " );
		sb.append( F_QFORMAT_MASK.test( grfstd ) );
		sb.append( "\n         .fReserved                = " );
		sb.append( (byte) F_RESERVED_MASK.extract( grfstd ) );
		sb.append( "\n[/StdfBase]\n" );
		return sb.toString();
	}
	/**
	 * info2 splits into the low nibble 0x000F and the upper twelve bits 0xFFF0; the two masks are
	 * disjoint and cover the full short.
	 */
	public static final BitMask STK_MASK                = new BitMask(0x000F);
	public static final BitMask ISTD_BASE_MASK          = new BitMask(0xFFF0);

	public short				info2;

	/**
	 * info3 uses the same 4/12 split as info2, through its own pair of masks.
	 */
	public static final BitMask CUPX_MASK               = new BitMask(0x000F);
	public static final BitMask ISTD_NEXT_MASK          = new BitMask(0xFFF0);

	public short				info3;
	/**
	 * A full 32-bit int that toString prints raw; no mask is applied to it.
	 */
	public int				bchUpe;
	public short				grfstd;

	/**
	 * The grfstd flags take one bit each, from 0x0001 through 0x1000, thirteen in all.
	 * F_RESERVED_MASK takes the top three bits, 0xE000, so every bit of grfstd is assigned exactly
	 * once.
	 */
	public static final BitMask F_AUTO_REDEF_MASK       = new BitMask(0x0001);
  public static final BitMask F_HIDDEN_MASK           = new BitMask(0x0002);
  public static final BitMask F_97_LIDS_SET_MASK      = new BitMask(0x0004);
  public static final BitMask F_COPY_LANG_MASK        = new BitMask(0x0008);
  public static final BitMask F_PERSONAL_COMPOSE_MASK = new BitMask(0x0010);
  public static final BitMask F_PERSONAL_REPLY_MASK   = new BitMask(0x0020);
  public static final BitMask F_PERSONAL_MASK         = new BitMask(0x0040);
  public static final BitMask F_NO_HTML_EXPORT_MASK   = new BitMask(0x0080);
  public static final BitMask F_SEMI_HIDDEN_MASK      = new BitMask(0x0100);
  public static final BitMask F_LOCKED_MASK           = new BitMask(0x0200);
  public static final BitMask F_INTERNAL_USE_MASK     = new BitMask(0x0400);
  public static final BitMask F_UNHIDE_MASK           = new BitMask(0x0800);
  public static final BitMask F_QFORMAT_MASK          = new BitMask(0x1000);
  public static final BitMask F_RESERVED_MASK         = new BitMask(0xE000);
}
