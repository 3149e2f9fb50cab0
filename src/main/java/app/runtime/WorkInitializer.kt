/*
 * Pairs an event store with a scheduler that takes a transport context, an attempt number and a
 * force flag.
 */
package app.runtime

import app.events.TransportContext

/** Schedules the pending uploads of the event store [store] on start (Firebase's transport runtime, not rebuilt). */
interface WorkInitializer {
    val store: Any?
    val scheduler: Scheduler

    interface Scheduler {
        fun schedule(context: TransportContext, attempt: Int, force: Boolean)
    }
}
