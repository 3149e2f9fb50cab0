/*
 * text is just another name for label; both return the same string.
 */
package app.restart

import android.graphics.RectF

/** A piece of recognized text and where it stands on the page. */
class TextRegion(val label: String, val bounds: RectF) {
    val text: String get() = label
}
