/*
 * Carries a render event as a Runnable; only kind 5 acts, reporting the first rendered frame, and
 * a null listener is skipped.
 */
package com.applovin.impl

import video.VideoFrameRenderer

/** Delivers one video renderer event on the dispatcher's thread; [kind] selects the event. */
class vvUw3_2(
    private val dispatcher: VideoFrameRenderer.EventDispatcher,
    private val output: Any?,
    private val timeMs: Long,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            5 -> dispatcher.listener?.onRenderedFirstFrame(output, timeMs)
        }
    }
}
