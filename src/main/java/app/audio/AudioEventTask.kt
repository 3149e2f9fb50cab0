/*
 * Only kind 4 does anything: the payload is cast to Exception, so it must be one, and a null
 * listener skips the call.
 */
package app.audio

/** Delivers one renderer event to the dispatcher's listener; [kind] 4 is an audio sink error. */
class AudioEventTask(
    private val dispatcher: AudioRenderer.EventDispatcher,
    private val payload: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 4) {
            dispatcher.listener?.onAudioSinkError(payload as Exception)
        }
    }
}
