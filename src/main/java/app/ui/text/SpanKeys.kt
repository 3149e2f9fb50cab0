/*
 * Turns one span of a Spanned into a Bundle under short numeric keys, with the span's own data
 * nested under spanBundle.
 */
package app.ui.text

import android.os.Bundle
import android.text.Spanned

/** Keys of one span in a cue bundle, and the bundle of a span. */
object SpanKeys {
    const val start = "0"
    const val end = "1"
    const val flags = "2"
    const val type = "3"
    const val spanBundle = "4"

    /** The bundle of [span] in [spanned]: its range, flags, [spanType] and its own [data]. */
    @JvmStatic
    fun toBundle(spanned: Spanned, span: Any, spanType: Int, data: Bundle?): Bundle {
        val bundle = Bundle()
        // Spanned reports -1 for start and end, and 0 for flags, when span is not attached to
        // spanned.
        bundle.putInt(start, spanned.getSpanStart(span))
        bundle.putInt(end, spanned.getSpanEnd(span))
        bundle.putInt(flags, spanned.getSpanFlags(span))
        bundle.putInt(type, spanType)
        // With null data the key is left out, so a reader finds no nested bundle rather than an
        // empty one.
        if (data != null) {
            bundle.putBundle(spanBundle, data)
        }
        return bundle
    }
}
