/*
 * Image view that scales its drawable to the view width and lets the user scroll it vertically by
 * dragging and flinging. The scroll offset lives in translationY and stays between minus
 * maximumTranslateY and zero. onDraw rebuilds the matrix on every frame from the width scale plus
 * that offset. Touches go to a GestureDetector built with FlingScrollListener. Flings run on an
 * OverScroller, which flingRunnable steps once per animation frame.
 */
package dordano.autheuak.sinnar.crisceden

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.OverScroller
import androidx.appcompat.widget.AppCompatImageView
import app.gesture.FlingScrollListener
import kotlin.math.max

class Adjusstruc(
    context: Context, attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {

    private val imageMatrix = Matrix()
    private val viewRect = RectF()
    private val imageRect = RectF()

    var isFlinging = false
    private var translationY: Float = 0f
    private var touchEnabled = true

    val scroller = OverScroller(context)

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val gestureDetector = GestureDetector(context, FlingScrollListener(this))

    /**
     * The scroll range is the scaled image height minus the view height, never below zero; for
     * example, a drawable 1000 px tall at scale 0.5 in a 400 px view gives 500 - 400 = 100.
     */
    private val maximumTranslateY: Float
        get() {
            val drawable = drawable ?: return 0f
            val drawableHeight = drawable.intrinsicHeight.toFloat()
            // mapRadius(1f) gives the matrix scale without its translation, so the offset added in
            // onDraw does not change the range.
            val scaledImageHeight = (drawableHeight * imageMatrix.mapRadius(1f))
            val imageBottom = scaledImageHeight

            return max(0f, imageBottom - height)
        }


    /**
     * Moves by the gap between the scroller position and the current offset, so translateBy's
     * clamp still applies; it reposts itself until the scroller finishes.
     */
    private val flingRunnable: Runnable = Runnable {
        scroller.computeScrollOffset()
        translateBy(scroller.currY - translationY)

        if (!scroller.isFinished) {
            postOnAnimation(flingRunnable)
        }
    }

    fun startFling(velocityY: Int) {
        if (drawable == null) return

        val maxTranslation = maximumTranslateY

        // The scroller's Y bounds of minus the range up to zero match the clamp in translateBy,
        // and the start is the current offset truncated to an int.
        scroller.fling(
            0, translationY.toInt(), 0, velocityY, 0, 0,
            -maxTranslation.toInt(), 0
        )
        postOnAnimation(flingRunnable)
    }


    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    fun translateBy(translation: Float) {
        drawable ?: return

        val maxTranslation = maximumTranslateY
        // Example: an offset of -80, a delta of -50 and a range of 100 give -130, which is clamped
        // to -100.
        translationY = (translationY + translation).coerceIn(-maxTranslation, 0f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawable?.let { drawable ->
            val drawableWidth = drawable.intrinsicWidth.toFloat()
            val drawableHeight = drawable.intrinsicHeight.toFloat()

            val viewWidth = width.toFloat()
            val viewHeight = height.toFloat()
            imageRect.set(0f, 0f, drawableWidth, drawableHeight)
            viewRect.set(0f, 0f, viewWidth, viewHeight)

            // The scale fits the width exactly: a 200x300 drawable in a 400x500 view gives ratio 2
            // and a scaled height of 600, leaving 100 px to scroll.
            val ratio = viewWidth / drawableWidth

            imageMatrix.reset()
            imageMatrix.postScale(ratio, ratio)

            // An image shorter than the view is centred and cannot be scrolled.
            val dh = (drawableHeight * ratio)
            if (dh < viewHeight) {
                translationY = (viewHeight - dh) / 2
                touchEnabled = false
            } else if (!touchEnabled) {
                translationY = 0f
                touchEnabled = true
            }

            imageMatrix.mapRect(imageRect)
            imageMatrix.postTranslate(0f, translationY)

            setImageMatrix(imageMatrix)

            // An unfinished fling is restarted from each draw, so redraws keep it moving.
            if (!scroller.isFinished) {
                postOnAnimation(flingRunnable)
            }
        }

        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touchEnabled) gestureDetector.onTouchEvent(event)
        // Touches are always consumed, even while scrolling is disabled, so the view keeps getting
        // the full gesture stream.
        return true
    }

}
