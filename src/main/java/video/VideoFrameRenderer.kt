/*
 * Keeps a video renderer's output surface, its first-frame flag and its dropped-frame counters,
 * along with a dispatcher for its events.
 */
package video

import android.os.Handler
import android.view.Surface

/** State of a video renderer that reports its frames through [eventDispatcher]. */
open class VideoFrameRenderer(@JvmField val eventDispatcher: EventDispatcher) {
    @JvmField
    var outputSurface: Surface? = null

    @JvmField
    var firstFrameRendered = false

    @JvmField
    var droppedFrames = 0

    @JvmField
    var consecutiveDroppedFrames = 0

    fun updateDroppedFrameCounters(dropped: Int, skipped: Int) {
        // Dropped and skipped frames both count; for example, a streak of 3 followed by a call
        // with (1, 2) becomes 6, and the total grows by 3.
        droppedFrames += dropped + skipped
        // Any call with no dropped or skipped frames resets the streak to 0.
        consecutiveDroppedFrames = if (dropped + skipped > 0) consecutiveDroppedFrames + dropped + skipped else 0
    }

    /** Posts renderer events to [listener] on [handler]'s thread. */
    class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: Listener?)

    interface Listener {
        fun onRenderedFirstFrame(output: Any?, renderTimeMs: Long)
    }
}
