/*
 * Thin static wrappers over ColorUtils, plus a per-thread scratch array.
 */
package app.graphics

import androidx.core.graphics.ColorUtils

// Color arithmetic, handed on to AndroidX ColorUtils.
object ColorHelper {
    // A scratch array for color space conversions, one per thread
    @JvmField
    val tempDoubleArray: ThreadLocal<DoubleArray> = ThreadLocal()

    /**
     * alpha must be 0–255 or ColorUtils throws IllegalArgumentException; the color's RGB is kept.
     */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    @JvmStatic
    fun composite(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}
