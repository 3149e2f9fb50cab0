/*
 * Renderers expose an EventDispatcher that pairs a handler with a listener; the listener receives
 * sink errors through onAudioSinkError.
 */
package app.audio

import android.os.Handler

/** An audio renderer whose events go to a listener on the handler's thread. */
interface AudioRenderer {
    val eventDispatcher: EventDispatcher

    /** Hands renderer events to [listener] on [handler]; both are absent when nobody listens. */
    class EventDispatcher(val handler: Handler?, val listener: Listener?)

    interface Listener {
        fun onAudioSinkError(error: Exception)
    }
}
