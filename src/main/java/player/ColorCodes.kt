/*
 * Both functions are plain lookups, and any code not listed returns -1.
 */
package player

/** Maps the ISO/IEC 23091-4 colour codes of a container to the player's colour constants (-1: no mapping). */
object ColorCodes {
    /** Colour space: 1 BT.709, 2 BT.601, 6 BT.2020. */
    @JvmStatic
    fun colorSpaceFromIso(code: Int): Int = when (code) {
        1 -> 1
        // Codes 4 to 7 all give BT.601 (2); e.g. 6 gives 2.
        4, 5, 6, 7 -> 2
        9 -> 6
        else -> -1
    }

    /** Transfer: 3 SDR, 6 ST 2084 (PQ), 7 HLG. */
    @JvmStatic
    fun transferFromIso(code: Int): Int = when (code) {
        // Codes 1, 6 and 7 all give SDR (3).
        1, 6, 7 -> 3
        16 -> 6
        18 -> 7
        else -> -1
    }
}
