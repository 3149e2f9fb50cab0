/*
 * Declares callbacks for a renderer's first rendered frame and its dropped frames.
 */
package video

/** Frame events of a video renderer. */
interface FrameEventListener {
    fun onFirstFrameRendered()

    fun onFrameDropped()
}
