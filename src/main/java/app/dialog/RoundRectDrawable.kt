/*
 * Fills the drawable's bounds with a solid colour, clears a rounded rectangle out of that fill,
 * then outlines the same rectangle. The hole is given separately from the drawable's own bounds,
 * so it can sit anywhere inside them. Alpha and colour filter apply to the fill and the outline
 * but not to the clearing paint.
 */
package app.dialog

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import StringDecoder.StringDecoder
import app.di.EditorUtils

internal class RoundRectDrawable(
    private val bounds: RectF,   // rounded area cut out of the fill
    private val radius: Float    // corner radius
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Color.parseColor accepts formats such as #RRGGBB or named colours and throws
        // IllegalArgumentException for anything else.
        color = Color.parseColor(StringDecoder.decode(byteArrayOf()))
        style = Paint.Style.FILL
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // CLEAR sets every pixel the shape covers to fully transparent, whatever paint colour is
        // set.
        xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR)
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Colour 0 is fully transparent black, and setAlpha replaces only the alpha, so any
        // non-zero alpha later draws the outline in black.
        color        = 0
        style        = Paint.Style.STROKE
        strokeWidth  = EditorUtils.dpToPx(2).toFloat()
    }

    // fills the whole drawable, then clears and outlines the rounded area
    override fun draw(canvas: android.graphics.Canvas) {
        // The order matters: the fill must come before the clear, or the hole would be painted
        // over, and the outline comes last so it sits on the hole's edge.
        canvas.drawRect(getBounds(), paint)
        canvas.drawRoundRect(bounds, radius, radius, clearPaint)
        canvas.drawRoundRect(bounds, radius, radius, strokePaint)
    }

    override fun setAlpha(alpha: Int)                 { paint.alpha = alpha; strokePaint.alpha = alpha }
    override fun setColorFilter(cf: ColorFilter?)     { paint.colorFilter = cf; strokePaint.colorFilter = cf }
    /**
     * Reported as translucent because the cleared hole leaves transparent pixels.
     */
    override fun getOpacity(): Int                    = PixelFormat.TRANSLUCENT
}
