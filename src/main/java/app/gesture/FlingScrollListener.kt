/*
 * Turns touch gestures into scroller movement. A touch-down stops any running fling and resets the
 * drag state. Scroll distances add up until they pass the touch slop, then move the content. A
 * fling starts only after such a drag has begun.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import dordano.autheuak.sinnar.crisceden.Adjusstruc

class FlingScrollListener(@JvmField val scroller: Adjusstruc) : GestureDetector.SimpleOnGestureListener() {

    @JvmField
    var accumulatedScroll = 0f

    override fun onDown(e: MotionEvent): Boolean {
        scroller.scroller.forceFinished(true)
        accumulatedScroll = 0f
        scroller.isFlinging = false
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (scroller.isFlinging) {
            scroller.startFling(velocityY.toInt())
        }
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        accumulatedScroll += distanceY

        if (!scroller.isFlinging && abs(accumulatedScroll) > scroller.touchSlop) {
            scroller.isFlinging = true
        }

        if (scroller.isFlinging) {
            // The value is negated because distanceY is the previous position minus the current
            // one. A finger moving down by 10 px gives -10, so the content moves by +10.
            scroller.translateBy(-distanceY)
        }
        return true
    }
}
