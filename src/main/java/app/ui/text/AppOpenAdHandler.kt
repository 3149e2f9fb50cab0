/*
 * Carries one caption cue's content and styling as immutable fields that Java reads directly, and
 * names each field's bundle key. Text, alignments and bitmap are nullable, so a cue may hold text,
 * a bitmap or neither. The numeric fields are plain values with no null, so an unset one is told
 * apart only by its marker value.
 */
package app.ui.text

import android.graphics.Bitmap
import android.text.Layout

/**
 * A caption cue: text or a bitmap with its layout and style. Values that were not given hold the
 * "unset" markers the reader of a cue bundle uses (-Float.MAX_VALUE and Int.MIN_VALUE).
 */
class AppOpenAdHandler(
    @JvmField val text: CharSequence?,
    @JvmField val alignment: Layout.Alignment?,
    @JvmField val lineAlignment: Layout.Alignment?,
    @JvmField val bitmap: Bitmap?,
    @JvmField val textSize: Float,
    @JvmField val textSizeUnit: Int,
    @JvmField val shadowColor: Int,
    @JvmField val shadowRadius: Float,
    @JvmField val shadowType: Int,
    @JvmField val lineSpacingType: Int,
    @JvmField val lineSpacing: Float,
    @JvmField val paddingLeft: Float,
    @JvmField val paddingRight: Float,
    @JvmField val lineBreak: Boolean,
    @JvmField val backgroundColor: Int,
    @JvmField val highlightColor: Int,
    @JvmField val bottomSpacing: Float
) {
    companion object {
        // Keys of a cue's fields in its bundle.
        const val textKey = "0"
        const val spansKey = "1"
        const val alignmentKey = "2"
        const val lineAlignmentKey = "3"
        const val bitmapKey = "4"
        const val bitmapBytesKey = "5"
        const val textSizeKey = "6"
        const val textSizeUnitKey = "7"
        const val shadowColorKey = "8"
        const val shadowRadiusKey = "9"
        const val shadowTypeKey = "a"
        /**
         * Keys follow their own order, not the constructor's: lineSpacing is "b" before
         * lineSpacingType "c", and backgroundColor "f" comes before lineBreak "g", so bundles must
         * be read by key.
         */
        const val lineSpacingKey = "b"
        const val lineSpacingTypeKey = "c"
        const val paddingLeftKey = "d"
        const val paddingRightKey = "e"
        const val backgroundColorKey = "f"
        const val lineBreakKey = "g"
        const val highlightColorKey = "h"
        const val bottomSpacingKey = "i"
    }
}
