/*
 * Three levels a listener walks to report: its owner's callback builds an event from a source,
 * then sends it with an id and action.
 */
package app.listeners

import app.scheduling.EventAction
import app.source.SourceInfo

/** A listener that belongs to an [owner], whose callback sends its events on. */
interface ButtonClickListener {
    val owner: Owner

    interface Owner {
        val callback: Sender
    }

    interface Sender {
        val state: State
        fun createEvent(source: SourceInfo?): Any?
        fun send(event: Any?, eventId: Int, action: EventAction)
    }

    interface State {
        val current: Any?
    }
}
